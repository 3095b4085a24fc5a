/*
 * Dagger factory that builds ConfirmationReservationPresenter. get asks the stored provider for a
 * ReservationDataService on every call and builds a new presenter with it through newInstance,
 * which calls the injected constructor. create wraps a provider in a factory. newInstance also
 * lets callers pass the service directly.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationReservationPresenter_Factory
    implements Factory<ConfirmationReservationPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public ConfirmationReservationPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public ConfirmationReservationPresenter get() {
    return newInstance(reservationDataServiceProvider.get());
  }

  public static ConfirmationReservationPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new ConfirmationReservationPresenter_Factory(reservationDataServiceProvider);
  }

  public static ConfirmationReservationPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new ConfirmationReservationPresenter(reservationDataService);
  }
}
