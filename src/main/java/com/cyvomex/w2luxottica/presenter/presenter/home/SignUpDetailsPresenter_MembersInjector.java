/*
 * Copies a session manager and a user data service into a SignUpDetailsPresenter's fields for
 * Dagger. injectMembers pulls one fresh value from each stored Provider and passes it to the two
 * static setters. Those setters can also be called directly with ready values.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpDetailsPresenter_MembersInjector implements MembersInjector<SignUpDetailsPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserDataService> userDataServiceProvider;

  public SignUpDetailsPresenter_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<UserDataService> userDataServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.userDataServiceProvider = userDataServiceProvider;
  }

  public static MembersInjector<SignUpDetailsPresenter> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserDataService> userDataServiceProvider) {
    return new SignUpDetailsPresenter_MembersInjector(sessionManagerProvider, userDataServiceProvider);
  }

  @Override
  public void injectMembers(SignUpDetailsPresenter instance) {
    // Each call to injectMembers calls get() on both providers, so a presenter receives whatever
    // scope those providers apply. The session manager is set before the user data service.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUserDataService(instance, userDataServiceProvider.get());
  }

  /**
   * The setter writes the field directly, so the presenter's fields must not be private.
   */
  public static void injectSessionManager(SignUpDetailsPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUserDataService(SignUpDetailsPresenter instance, UserDataService userDataService) {
    instance.userDataService = userDataService;
  }
}
