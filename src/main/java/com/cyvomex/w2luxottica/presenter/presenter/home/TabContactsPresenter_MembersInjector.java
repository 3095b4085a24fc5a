/*
 * Sets the session manager, contacts data service and contact mapper fields of an existing
 * TabContactsPresenter. injectMembers draws one value from each stored Provider and routes it
 * through the matching static setter. TabContactsPresenter_Factory calls those same setters right
 * after constructing a presenter. The setters write the protected fields directly, which works
 * only because this class shares the presenter's package.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.ContactsDataService;
import com.cyvomex.w2luxottica.presenter.mapper.ContactMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabContactsPresenter_MembersInjector implements MembersInjector<TabContactsPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ContactsDataService> contactsDataServiceProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  public TabContactsPresenter_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ContactsDataService> contactsDataServiceProvider,
      Provider<ContactMapper> contactMapperProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.contactsDataServiceProvider = contactsDataServiceProvider;
    this.contactMapperProvider = contactMapperProvider;
  }

  public static MembersInjector<TabContactsPresenter> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ContactsDataService> contactsDataServiceProvider,
      Provider<ContactMapper> contactMapperProvider) {
    return new TabContactsPresenter_MembersInjector(sessionManagerProvider, contactsDataServiceProvider, contactMapperProvider);
  }

  @Override
  public void injectMembers(TabContactsPresenter instance) {
    // The order is session manager, then data service, then mapper. Each provider's get() is
    // called once per injected instance.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectContactsDataService(instance, contactsDataServiceProvider.get());
    injectContactMapper(instance, contactMapperProvider.get());
  }

  /**
   * The setter performs no null check, so a null from a provider is stored as is.
   */
  public static void injectSessionManager(TabContactsPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectContactsDataService(TabContactsPresenter instance, ContactsDataService contactsDataService) {
    instance.contactsDataService = contactsDataService;
  }

  public static void injectContactMapper(TabContactsPresenter instance, ContactMapper contactMapper) {
    instance.contactMapper = contactMapper;
  }
}
