/*
 * Fills the three @Inject fields of the new-meeting presenter. An instance holds one Provider per
 * field, and injectMembers() pulls one value from each and assigns it. The static inject methods
 * each perform a single assignment, and the presenter's factory also calls them directly. Fields
 * are set in the order session manager, colleague manager, meetings service.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.ColleagueManager;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.MeetingsDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMeetingLuxotticanPresenter_MembersInjector implements MembersInjector<NewMeetingLuxotticanPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ColleagueManager> contactManagerProvider;

  private final Provider<MeetingsDataService> meetingsDataServiceProvider;

  public NewMeetingLuxotticanPresenter_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ColleagueManager> contactManagerProvider,
      Provider<MeetingsDataService> meetingsDataServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.meetingsDataServiceProvider = meetingsDataServiceProvider;
  }

  public static MembersInjector<NewMeetingLuxotticanPresenter> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ColleagueManager> contactManagerProvider,
      Provider<MeetingsDataService> meetingsDataServiceProvider) {
    return new NewMeetingLuxotticanPresenter_MembersInjector(sessionManagerProvider, contactManagerProvider, meetingsDataServiceProvider);
  }

  @Override
  public void injectMembers(NewMeetingLuxotticanPresenter instance) {
    // Each provider is queried once per call, so injecting the same presenter twice can replace
    // its fields with different objects if the providers are unscoped.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectContactManager(instance, contactManagerProvider.get());
    injectMeetingsDataService(instance, meetingsDataServiceProvider.get());
  }

  public static void injectSessionManager(NewMeetingLuxotticanPresenter instance,
      SessionManager sessionManager) {
    // The protected field is written directly, which compiles because this class sits in the
    // presenter's package.
    instance.sessionManager = sessionManager;
  }

  public static void injectContactManager(NewMeetingLuxotticanPresenter instance,
      ColleagueManager contactManager) {
    instance.contactManager = contactManager;
  }

  public static void injectMeetingsDataService(NewMeetingLuxotticanPresenter instance,
      MeetingsDataService meetingsDataService) {
    instance.meetingsDataService = meetingsDataService;
  }
}
