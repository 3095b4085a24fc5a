/*
 * Dagger factory for the logouter. It keeps one Provider for UserDataService and one for
 * SessionManager. get() draws from both, in constructor order, and builds a new instance on every
 * call. create() wraps the two providers in a factory, and newInstance() takes ready values and
 * bypasses the providers.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LuxLogouter_Factory implements Factory<LuxLogouter> {
  private final Provider<UserDataService> userDataServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LuxLogouter_Factory(Provider<UserDataService> userDataServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.userDataServiceProvider = userDataServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LuxLogouter get() {
    // A fresh logouter is built on each call; whether its two dependencies are shared across calls
    // depends on the providers' scope.
    return new LuxLogouter(userDataServiceProvider.get(), sessionManagerProvider.get());
  }

  public static LuxLogouter_Factory create(Provider<UserDataService> userDataServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LuxLogouter_Factory(userDataServiceProvider, sessionManagerProvider);
  }

  public static LuxLogouter newInstance(UserDataService userDataService,
      SessionManager sessionManager) {
    return new LuxLogouter(userDataService, sessionManager);
  }
}
