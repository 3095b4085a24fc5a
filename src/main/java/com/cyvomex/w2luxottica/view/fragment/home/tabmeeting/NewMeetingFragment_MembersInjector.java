/*
 * Dagger member injector that assigns NewMeetingFragment its presenter and session manager.
 * injectMembers takes a fresh value from each provider on every call, presenter first, and stores
 * it through the static inject methods. Those methods write the fields directly, which works
 * because they are protected and this class shares their package.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewMeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMeetingFragment_MembersInjector implements MembersInjector<NewMeetingFragment> {
  private final Provider<NewMeetingPresenter> presenterProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public NewMeetingFragment_MembersInjector(
      Provider<NewMeetingPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<NewMeetingFragment> create(
      Provider<NewMeetingPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NewMeetingFragment_MembersInjector(presenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(NewMeetingFragment instance) {
    // Whether each get() returns a new or shared instance depends on the provider's binding scope.
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static so other injectors can set the presenter alone without creating this class.
   */
  public static void injectPresenter(
      NewMeetingFragment instance, NewMeetingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(
      NewMeetingFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
