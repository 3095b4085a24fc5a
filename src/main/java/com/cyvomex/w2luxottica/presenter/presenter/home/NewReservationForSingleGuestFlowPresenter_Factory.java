/*
 * Dagger Factory for NewReservationForSingleGuestFlowPresenter: get() constructs a presenter with
 * a service pulled from the provider each time it is called, newInstance builds one from a service
 * passed directly, and create returns a factory around the given provider.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewReservationForSingleGuestFlowPresenter_Factory implements Factory<NewReservationForSingleGuestFlowPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public NewReservationForSingleGuestFlowPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public NewReservationForSingleGuestFlowPresenter get() {
    // Every call yields a separate presenter; the factory keeps no instance.
    return new NewReservationForSingleGuestFlowPresenter(reservationDataServiceProvider.get());
  }

  public static NewReservationForSingleGuestFlowPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new NewReservationForSingleGuestFlowPresenter_Factory(reservationDataServiceProvider);
  }

  public static NewReservationForSingleGuestFlowPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new NewReservationForSingleGuestFlowPresenter(reservationDataService);
  }
}
