/*
 * Writes the five injected dependencies into an existing TabMeetingPresenter. injectMembers takes
 * one value from each provider and passes it to the matching static inject method, which assigns
 * the field directly. That direct assignment works because the fields are protected and this class
 * is in the same package. TabMeetingPresenter_Factory calls the same static methods, so both paths
 * set fields the same way, and each call overwrites any value already there, including those set
 * by the presenter's own constructor.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.CalendarEventManager;
import com.cyvomex.w2luxottica.model.data.service.ContactsDataService;
import com.cyvomex.w2luxottica.model.data.service.MeetingsDataService;
import com.cyvomex.w2luxottica.presenter.mapper.ContactMapper;
import com.cyvomex.w2luxottica.presenter.mapper.MeetingMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMeetingPresenter_MembersInjector
    implements MembersInjector<TabMeetingPresenter> {
  /**
   * The providers are read on each injectMembers call, so two injected presenters may receive
   * different instances when a binding is unscoped.
   */
  private final Provider<MeetingsDataService> meetingsDataServiceProvider;

  private final Provider<ContactsDataService> contactsDataServiceProvider;

  private final Provider<MeetingMapper> meetingMapperProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<CalendarEventManager> calendarEventManagerProvider;

  public TabMeetingPresenter_MembersInjector(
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

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<TabMeetingPresenter> create(
      Provider<MeetingsDataService> meetingsDataServiceProvider,
      Provider<ContactsDataService> contactsDataServiceProvider,
      Provider<MeetingMapper> meetingMapperProvider,
      Provider<ContactMapper> contactMapperProvider,
      Provider<CalendarEventManager> calendarEventManagerProvider) {
    return new TabMeetingPresenter_MembersInjector(
        meetingsDataServiceProvider,
        contactsDataServiceProvider,
        meetingMapperProvider,
        contactMapperProvider,
        calendarEventManagerProvider);
  }

  @Override
  public void injectMembers(TabMeetingPresenter instance) {
    injectMeetingsDataService(instance, meetingsDataServiceProvider.get());
    injectContactsDataService(instance, contactsDataServiceProvider.get());
    injectMeetingMapper(instance, meetingMapperProvider.get());
    injectContactMapper(instance, contactMapperProvider.get());
    injectCalendarEventManager(instance, calendarEventManagerProvider.get());
  }

  /**
   * Static and stateless, so a caller can inject a single field without holding a MembersInjector
   * instance.
   */
  public static void injectMeetingsDataService(
      TabMeetingPresenter instance, MeetingsDataService meetingsDataService) {
    instance.meetingsDataService = meetingsDataService;
  }

  public static void injectContactsDataService(
      TabMeetingPresenter instance, ContactsDataService contactsDataService) {
    instance.contactsDataService = contactsDataService;
  }

  public static void injectMeetingMapper(
      TabMeetingPresenter instance, MeetingMapper meetingMapper) {
    instance.meetingMapper = meetingMapper;
  }

  public static void injectContactMapper(
      TabMeetingPresenter instance, ContactMapper contactMapper) {
    instance.contactMapper = contactMapper;
  }

  public static void injectCalendarEventManager(
      TabMeetingPresenter instance, CalendarEventManager calendarEventManager) {
    instance.calendarEventManager = calendarEventManager;
  }
}
