/*
 * Builds TabVerifyPresenter objects for Dagger. The constructor stores three providers, and each
 * get() call creates a presenter with its no-argument constructor and then sets its user data
 * service, session manager and logouter fields through the static setters of
 * TabVerifyPresenter_MembersInjector.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabVerifyPresenter_Factory implements Factory<TabVerifyPresenter> {
  private final Provider<UserDataService> userDataServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Logouter> logouterProvider;

  public TabVerifyPresenter_Factory(Provider<UserDataService> userDataServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Logouter> logouterProvider) {
    this.userDataServiceProvider = userDataServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.logouterProvider = logouterProvider;
  }

  @Override
  public TabVerifyPresenter get() {
    // Each get() asks all three providers again, so how those providers are scoped decides whether
    // presenters share the same services.
    TabVerifyPresenter instance = newInstance();
    TabVerifyPresenter_MembersInjector.injectUserDataService(instance, userDataServiceProvider.get());
    TabVerifyPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    TabVerifyPresenter_MembersInjector.injectLogouter(instance, logouterProvider.get());
    return instance;
  }

  public static TabVerifyPresenter_Factory create(Provider<UserDataService> userDataServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Logouter> logouterProvider) {
    return new TabVerifyPresenter_Factory(userDataServiceProvider, sessionManagerProvider, logouterProvider);
  }

  /**
   * Returns a presenter with none of its three fields set, so callers must inject them before use.
   */
  public static TabVerifyPresenter newInstance() {
    return new TabVerifyPresenter();
  }
}
