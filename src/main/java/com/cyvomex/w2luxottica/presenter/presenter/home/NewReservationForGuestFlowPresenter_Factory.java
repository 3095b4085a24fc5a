/*
 * Dagger Factory for NewReservationForGuestFlowPresenter: get() builds a presenter through its
 * constructor with a service drawn from the provider on each call, newInstance takes the service
 * directly, and create wraps a provider in a new factory.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewReservationForGuestFlowPresenter_Factory implements Factory<NewReservationForGuestFlowPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public NewReservationForGuestFlowPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public NewReservationForGuestFlowPresenter get() {
    // A new presenter is returned on every call; nothing is cached here.
    return new NewReservationForGuestFlowPresenter(reservationDataServiceProvider.get());
  }

  public static NewReservationForGuestFlowPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new NewReservationForGuestFlowPresenter_Factory(reservationDataServiceProvider);
  }

  public static NewReservationForGuestFlowPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new NewReservationForGuestFlowPresenter(reservationDataService);
  }
}
