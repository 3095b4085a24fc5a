/*
 * Builds TabMeetingPresenter instances for Dagger. get runs the no-argument constructor and then
 * assigns each of the five service, mapper and manager fields from its own provider, through the
 * static methods of TabMeetingPresenter_MembersInjector. The constructor already injects itself
 * from the application component, so the provider values written afterwards are the ones the
 * instance keeps. Each get call produces a new presenter and calls every provider once, while
 * newInstance runs only the constructor.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.CalendarEventManager;
import com.cyvomex.w2luxottica.model.data.service.ContactsDataService;
import com.cyvomex.w2luxottica.model.data.service.MeetingsDataService;
import com.cyvomex.w2luxottica.presenter.mapper.ContactMapper;
import com.cyvomex.w2luxottica.presenter.mapper.MeetingMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMeetingPresenter_Factory implements Factory<TabMeetingPresenter> {
  /**
   * The providers are kept rather than resolved, so each dependency is fetched again on every get
   * call, not once when the factory is built.
   */
  private final Provider<MeetingsDataService> meetingsDataServiceProvider;

  private final Provider<ContactsDataService> contactsDataServiceProvider;

  private final Provider<MeetingMapper> meetingMapperProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<CalendarEventManager> calendarEventManagerProvider;

  public TabMeetingPresenter_Factory(
      Provider<MeetingsDataService> meetingsDataServiceProvider,
      Provider<ContactsDataService> contactsDataServiceProvider,
      Provider<MeetingMapper> meetingMapperProvider,
      Provider<ContactMapper> contactMapperProvider,
      Provider<CalendarEventManager> calendarEventManagerProvider) {
    this.meetingsDataServiceProvider = meetingsDataServiceProvider;
    this.contactsDataServiceProvider = contactsDataServiceProvider;
    this.meetingMapperProvider = meetingMapperProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.calendarEventManagerProvider = calendarEventManagerProvider;
  }

  @Override
  public TabMeetingPresenter get() {
    TabMeetingPresenter instance = new TabMeetingPresenter();
    TabMeetingPresenter_MembersInjector.injectMeetingsDataService(
        instance, meetingsDataServiceProvider.get());
    TabMeetingPresenter_MembersInjector.injectContactsDataService(
        instance, contactsDataServiceProvider.get());
    TabMeetingPresenter_MembersInjector.injectMeetingMapper(
        instance, meetingMapperProvider.get());
    TabMeetingPresenter_MembersInjector.injectContactMapper(
        instance, contactMapperProvider.get());
    TabMeetingPresenter_MembersInjector.injectCalendarEventManager(
        instance, calendarEventManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static TabMeetingPresenter_Factory create(
      Provider<MeetingsDataService> meetingsDataServiceProvider,
      Provider<ContactsDataService> contactsDataServiceProvider,
      Provider<MeetingMapper> meetingMapperProvider,
      Provider<ContactMapper> contactMapperProvider,
      Provider<CalendarEventManager> calendarEventManagerProvider) {
    return new TabMeetingPresenter_Factory(
        meetingsDataServiceProvider,
        contactsDataServiceProvider,
        meetingMapperProvider,
        contactMapperProvider,
        calendarEventManagerProvider);
  }

  public static TabMeetingPresenter newInstance() {
    return new TabMeetingPresenter();
  }
}
