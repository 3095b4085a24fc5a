/*
 * Builds TabContactsPresenter instances for Dagger. get() constructs the presenter and then sets
 * its three fields from the stored providers, using the static setters of
 * TabContactsPresenter_MembersInjector. newInstance only calls the constructor.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.ContactsDataService;
import com.cyvomex.w2luxottica.presenter.mapper.ContactMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabContactsPresenter_Factory implements Factory<TabContactsPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ContactsDataService> contactsDataServiceProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  public TabContactsPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ContactsDataService> contactsDataServiceProvider,
      Provider<ContactMapper> contactMapperProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.contactsDataServiceProvider = contactsDataServiceProvider;
    this.contactMapperProvider = contactMapperProvider;
  }

  @Override
  public TabContactsPresenter get() {
    // The constructor already injects through App's component. The three calls below then
    // overwrite those fields, so the values from these providers are the ones that remain.
    TabContactsPresenter instance = new TabContactsPresenter();
    TabContactsPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    TabContactsPresenter_MembersInjector.injectContactsDataService(instance, contactsDataServiceProvider.get());
    TabContactsPresenter_MembersInjector.injectContactMapper(instance, contactMapperProvider.get());
    // A new presenter is returned on every get() call, with one get() made on each provider.
    return instance;
  }

  public static TabContactsPresenter_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<ContactsDataService> contactsDataServiceProvider,
      Provider<ContactMapper> contactMapperProvider) {
    return new TabContactsPresenter_Factory(sessionManagerProvider, contactsDataServiceProvider, contactMapperProvider);
  }

  /**
   * Skips the provider setters. The fields hold only what the constructor's own injection through
   * App put there.
   */
  public static TabContactsPresenter newInstance() {
    return new TabContactsPresenter();
  }
}
