/*
 * Dagger members injector for the verify fragment. injectMembers pulls a SessionManager and a
 * TabVerifyPresenter from their providers and writes each into the matching field through a static
 * helper.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabVerifyFragment_MembersInjector implements MembersInjector<TabVerifyFragment> {
  // The constructor receives this provider first, and injectMembers also uses it first.
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TabVerifyPresenter> presenterProvider;

  public TabVerifyFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<TabVerifyPresenter> presenterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TabVerifyFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<TabVerifyPresenter> presenterProvider) {
    return new TabVerifyFragment_MembersInjector(sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TabVerifyFragment instance) {
    // The session manager is assigned before the presenter. Nothing else in these two writes
    // depends on their order.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectSessionManager(
      TabVerifyFragment instance, SessionManager sessionManager) {
    // The fields are protected, so a direct write from this class in the same package works.
    instance.sessionManager = sessionManager;
  }

  public static void injectPresenter(
      TabVerifyFragment instance, TabVerifyPresenter presenter) {
    instance.presenter = presenter;
  }
}
