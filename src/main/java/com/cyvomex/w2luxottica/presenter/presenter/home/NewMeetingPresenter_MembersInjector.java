/*
 * Sets the three injected fields of an existing NewMeetingPresenter. injectMembers reads one value
 * from each provider and passes it to the matching static setter, which writes the field directly;
 * this works because the fields are protected and this class shares their package. The static
 * setters are also called by NewMeetingPresenter_Factory.get after it constructs a presenter.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.ColleagueManager;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.MeetingsDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMeetingPresenter_MembersInjector implements MembersInjector<NewMeetingPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ColleagueManager> contactManagerProvider;

  private final Provider<MeetingsDataService> meetingsDataServiceProvider;

  public NewMeetingPresenter_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ColleagueManager> contactManagerProvider,
      Provider<MeetingsDataService> meetingsDataServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.meetingsDataServiceProvider = meetingsDataServiceProvider;
  }

  public static MembersInjector<NewMeetingPresenter> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ColleagueManager> contactManagerProvider,
      Provider<MeetingsDataService> meetingsDataServiceProvider) {
    return new NewMeetingPresenter_MembersInjector(sessionManagerProvider, contactManagerProvider, meetingsDataServiceProvider);
  }

  @Override
  public void injectMembers(NewMeetingPresenter instance) {
    // Each call pulls a value from every provider, so the scope of the provided objects decides
    // whether presenters share them.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectContactManager(instance, contactManagerProvider.get());
    injectMeetingsDataService(instance, meetingsDataServiceProvider.get());
  }

  /**
   * Writes straight into the field with no null check, replacing any value the presenter's
   * constructor set.
   */
  public static void injectSessionManager(NewMeetingPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectContactManager(NewMeetingPresenter instance,
      ColleagueManager contactManager) {
    instance.contactManager = contactManager;
  }

  public static void injectMeetingsDataService(NewMeetingPresenter instance,
      MeetingsDataService meetingsDataService) {
    instance.meetingsDataService = meetingsDataService;
  }
}
