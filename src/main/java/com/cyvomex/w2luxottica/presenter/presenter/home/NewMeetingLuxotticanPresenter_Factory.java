/*
 * Dagger factory for the new-meeting presenter, whose constructor takes no arguments and whose
 * three dependencies arrive through field injection. get() builds the presenter, then sets
 * sessionManager, contactManager and meetingsDataService through the members injector's static
 * setters. Each value is drawn from its own Provider, and the three are set in that order.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.ColleagueManager;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.MeetingsDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMeetingLuxotticanPresenter_Factory implements Factory<NewMeetingLuxotticanPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ColleagueManager> contactManagerProvider;

  private final Provider<MeetingsDataService> meetingsDataServiceProvider;

  public NewMeetingLuxotticanPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ColleagueManager> contactManagerProvider,
      Provider<MeetingsDataService> meetingsDataServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.meetingsDataServiceProvider = meetingsDataServiceProvider;
  }

  @Override
  public NewMeetingLuxotticanPresenter get() {
    // The constructor already runs the app component's inject(this), so the three setters below
    // assign the fields a second time. The values set here are the ones the returned presenter
    // keeps.
    NewMeetingLuxotticanPresenter instance = new NewMeetingLuxotticanPresenter();
    NewMeetingLuxotticanPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    NewMeetingLuxotticanPresenter_MembersInjector.injectContactManager(instance, contactManagerProvider.get());
    NewMeetingLuxotticanPresenter_MembersInjector.injectMeetingsDataService(instance, meetingsDataServiceProvider.get());
    return instance;
  }

  public static NewMeetingLuxotticanPresenter_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ColleagueManager> contactManagerProvider,
      Provider<MeetingsDataService> meetingsDataServiceProvider) {
    return new NewMeetingLuxotticanPresenter_Factory(sessionManagerProvider, contactManagerProvider, meetingsDataServiceProvider);
  }

  /**
   * Only the constructor runs here; the fields are filled by the component's inject call inside it
   * rather than by this factory.
   */
  public static NewMeetingLuxotticanPresenter newInstance() {
    return new NewMeetingLuxotticanPresenter();
  }
}
