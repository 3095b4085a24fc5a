/*
 * Dagger members injector that fills the worker's two injected fields from providers.
 * injectMembers asks each provider once per call and sets the reservation service before the
 * session manager. The static helpers each assign one field directly, which works because both
 * fields are package-private and this class is in the same package.
 */
package com.cyvomex.w2luxottica.another.util;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.PeriodicMetadataFetcher.Worker;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicMetadataFetcher_Worker_MembersInjector implements MembersInjector<Worker> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PeriodicMetadataFetcher_Worker_MembersInjector(
      Provider<ReservationDataService> reservationDataServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<Worker> create(
      Provider<ReservationDataService> reservationDataServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PeriodicMetadataFetcher_Worker_MembersInjector(reservationDataServiceProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(Worker instance) {
    // Each call fetches values from the providers again, so whether instances are shared depends
    // on the providers' scopes.
    injectReservationDataService(instance, reservationDataServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectReservationDataService(Worker instance,
      ReservationDataService reservationDataService) {
    instance.reservationDataService = reservationDataService;
  }

  public static void injectSessionManager(Worker instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
