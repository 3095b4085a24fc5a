/*
 * Builds SeatPickerReservationPresenter instances for Dagger. get takes a ReservationDataService
 * from the stored provider on each call and hands it to the presenter's constructor, so every call
 * returns a new presenter. create wraps a provider in a new factory, while newInstance skips the
 * provider and builds a presenter from a service passed in directly.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatPickerReservationPresenter_Factory implements
    Factory<SeatPickerReservationPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public SeatPickerReservationPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public SeatPickerReservationPresenter get() {
    return new SeatPickerReservationPresenter(reservationDataServiceProvider.get());
  }

  public static SeatPickerReservationPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new SeatPickerReservationPresenter_Factory(reservationDataServiceProvider);
  }

  public static SeatPickerReservationPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new SeatPickerReservationPresenter(reservationDataService);
  }
}
