/*
 * Dagger members injector for the container fragment. injectMembers takes a SessionManager from
 * the provider and writes it into the fragment's field through the static helper.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import com.cyvomex.w2luxottica.another.manager.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabSignUpContainerFragment_MembersInjector implements MembersInjector<TabSignUpContainerFragment> {
  // Queried once per injectMembers call. Whether each call returns the same instance depends on
  // how the provider is scoped.
  private final Provider<SessionManager> sessionManagerProvider;

  public TabSignUpContainerFragment_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TabSignUpContainerFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new TabSignUpContainerFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(TabSignUpContainerFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(
      TabSignUpContainerFragment instance, SessionManager sessionManager) {
    // This is a direct field write, which works because the field is protected and this class is
    // in the same package.
    instance.sessionManager = sessionManager;
  }
}
