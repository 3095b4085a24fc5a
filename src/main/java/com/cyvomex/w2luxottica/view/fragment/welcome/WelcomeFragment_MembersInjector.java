/*
 * Dagger members injector that sets WelcomeFragment's sessionManager field. injectMembers takes
 * one instance from the provider on each call and passes it to the static setter. The setter
 * writes the protected field directly, which works because this class shares the fragment's
 * package.
 */
package com.cyvomex.w2luxottica.view.fragment.welcome;

import com.cyvomex.w2luxottica.another.manager.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector
    implements MembersInjector<WelcomeFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public WelcomeFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new WelcomeFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // get() is called on every injection, so the provider's scoping decides whether different
    // fragments receive the same SessionManager.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(
      WelcomeFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
