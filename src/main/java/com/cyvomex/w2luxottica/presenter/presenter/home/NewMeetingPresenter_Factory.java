/*
 * Dagger Factory that builds NewMeetingPresenter: get() calls the no-argument constructor and then
 * sets the three injected fields from their providers, drawing a value from each provider on every
 * call. newInstance skips the providers and returns a presenter with only what its own constructor
 * sets up, and create is a static shortcut for the constructor.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.ColleagueManager;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.MeetingsDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMeetingPresenter_Factory implements Factory<NewMeetingPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ColleagueManager> contactManagerProvider;

  private final Provider<MeetingsDataService> meetingsDataServiceProvider;

  public NewMeetingPresenter_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ColleagueManager> contactManagerProvider,
      Provider<MeetingsDataService> meetingsDataServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.meetingsDataServiceProvider = meetingsDataServiceProvider;
  }

  @Override
  public NewMeetingPresenter get() {
    // The constructor already injects through the app component; the three calls below then
    // overwrite those fields with values from this factory's providers.
    NewMeetingPresenter instance = new NewMeetingPresenter();
    NewMeetingPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    NewMeetingPresenter_MembersInjector.injectContactManager(instance, contactManagerProvider.get());
    NewMeetingPresenter_MembersInjector.injectMeetingsDataService(instance, meetingsDataServiceProvider.get());
    return instance;
  }

  public static NewMeetingPresenter_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ColleagueManager> contactManagerProvider,
      Provider<MeetingsDataService> meetingsDataServiceProvider) {
    return new NewMeetingPresenter_Factory(sessionManagerProvider, contactManagerProvider, meetingsDataServiceProvider);
  }

  public static NewMeetingPresenter newInstance() {
    return new NewMeetingPresenter();
  }
}
