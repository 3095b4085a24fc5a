/*
 * A Dagger members injector for TabMeetingFragment. injectMembers takes one value from the
 * presenter provider and then one from the session-manager provider, and stores them through the
 * static helpers. The helpers write the protected fields directly, which works because this class
 * sits in the fragment's package. Until they run, both fields are null.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabMeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMeetingFragment_MembersInjector implements MembersInjector<TabMeetingFragment> {
  private final Provider<TabMeetingPresenter> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TabMeetingFragment_MembersInjector(Provider<TabMeetingPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TabMeetingFragment> create(
      Provider<TabMeetingPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TabMeetingFragment_MembersInjector(presenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(TabMeetingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // A provider's get is called on each injection, so any sharing of the session manager depends
    // on that provider's scope.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectPresenter(TabMeetingFragment instance, TabMeetingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(TabMeetingFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
