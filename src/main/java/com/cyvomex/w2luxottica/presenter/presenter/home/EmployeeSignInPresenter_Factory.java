/*
 * Supplies EmployeeSignInPresenter instances to Dagger through constructor injection. The factory
 * holds one Provider for each of the presenter's four constructor dependencies. get() takes a
 * value from each provider, in the order of the constructor's parameters, and builds a new
 * presenter. create() wraps a given set of providers in a new factory, and newInstance() builds a
 * presenter from dependency values the caller already holds.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.PeriodicMetadataFetcher;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeSignInPresenter_Factory implements Factory<EmployeeSignInPresenter> {
  /**
   * Providers are kept instead of values so that each get() call asks them again; whether that
   * returns a new or a shared object depends on how each provider is scoped.
   */
  private final Provider<UserDataService> userDataServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PeriodicMetadataFetcher> periodicMetadataFetcherProvider;

  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public EmployeeSignInPresenter_Factory(
      Provider<UserDataService> userDataServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PeriodicMetadataFetcher> periodicMetadataFetcherProvider,
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.userDataServiceProvider = userDataServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.periodicMetadataFetcherProvider = periodicMetadataFetcherProvider;
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public EmployeeSignInPresenter get() {
    // Each call constructs a new presenter; the providers are queried in constructor-parameter
    // order.
    return new EmployeeSignInPresenter(userDataServiceProvider.get(), sessionManagerProvider.get(), periodicMetadataFetcherProvider.get(), reservationDataServiceProvider.get());
  }

  public static EmployeeSignInPresenter_Factory create(
      Provider<UserDataService> userDataServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PeriodicMetadataFetcher> periodicMetadataFetcherProvider,
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new EmployeeSignInPresenter_Factory(userDataServiceProvider, sessionManagerProvider, periodicMetadataFetcherProvider, reservationDataServiceProvider);
  }

  /**
   * Skips the providers and passes the given values straight to the constructor.
   */
  public static EmployeeSignInPresenter newInstance(UserDataService userDataService,
      SessionManager sessionManager, PeriodicMetadataFetcher periodicMetadataFetcher,
      ReservationDataService reservationDataService) {
    return new EmployeeSignInPresenter(userDataService, sessionManager, periodicMetadataFetcher, reservationDataService);
  }
}
