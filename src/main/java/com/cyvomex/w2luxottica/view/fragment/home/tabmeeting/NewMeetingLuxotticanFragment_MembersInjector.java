/*
 * A Dagger members injector that fills NewMeetingLuxotticanFragment's presenter and sessionManager
 * fields from two providers. injectMembers asks each provider for one value, presenter first, and
 * stores it through the static helpers. The helpers assign the protected fields directly, which
 * works because they share the fragment's package. Until this runs, both fields are null.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewMeetingLuxotticanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMeetingLuxotticanFragment_MembersInjector implements MembersInjector<NewMeetingLuxotticanFragment> {
  private final Provider<NewMeetingLuxotticanPresenter> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NewMeetingLuxotticanFragment_MembersInjector(
      Provider<NewMeetingLuxotticanPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<NewMeetingLuxotticanFragment> create(
      Provider<NewMeetingLuxotticanPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NewMeetingLuxotticanFragment_MembersInjector(presenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(NewMeetingLuxotticanFragment instance) {
    // get is called on every injection, so whether instances are shared depends on how each
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectPresenter(
      NewMeetingLuxotticanFragment instance, NewMeetingLuxotticanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(
      NewMeetingLuxotticanFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
