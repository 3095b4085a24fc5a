/*
 * Sets the userDataService, sessionManager and logouter fields of a TabVerifyPresenter that
 * already exists. injectMembers reads one value from each stored provider and passes it to the
 * matching static setter. TabVerifyPresenter_Factory also calls those setters directly after it
 * constructs a presenter. The setters assign the fields directly, so the fields must be visible
 * from this package.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabVerifyPresenter_MembersInjector implements MembersInjector<TabVerifyPresenter> {
  private final Provider<UserDataService> userDataServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Logouter> logouterProvider;

  public TabVerifyPresenter_MembersInjector(Provider<UserDataService> userDataServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Logouter> logouterProvider) {
    this.userDataServiceProvider = userDataServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.logouterProvider = logouterProvider;
  }

  public static MembersInjector<TabVerifyPresenter> create(
      Provider<UserDataService> userDataServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Logouter> logouterProvider) {
    return new TabVerifyPresenter_MembersInjector(userDataServiceProvider, sessionManagerProvider, logouterProvider);
  }

  /**
   * Injects in a fixed order: user data service, then session manager, then logouter. A provider
   * that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(TabVerifyPresenter instance) {
    injectUserDataService(instance, userDataServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLogouter(instance, logouterProvider.get());
  }

  /**
   * The static setters hold no state, so they can be used without an injector instance.
   */
  public static void injectUserDataService(TabVerifyPresenter instance,
      UserDataService userDataService) {
    instance.userDataService = userDataService;
  }

  public static void injectSessionManager(TabVerifyPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLogouter(TabVerifyPresenter instance, Logouter logouter) {
    instance.logouter = logouter;
  }
}
