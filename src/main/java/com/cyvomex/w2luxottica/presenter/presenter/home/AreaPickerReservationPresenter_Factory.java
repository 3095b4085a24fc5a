/*
 * Dagger factory for AreaPickerReservationPresenter. Each get() takes a ReservationDataService
 * from the provider and returns a fresh presenter, so no pick state is shared between injections.
 * create() builds a factory around a provider, and newInstance() constructs a presenter directly
 * from a service the caller already has.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaPickerReservationPresenter_Factory implements Factory<AreaPickerReservationPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public AreaPickerReservationPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public AreaPickerReservationPresenter get() {
    return new AreaPickerReservationPresenter(reservationDataServiceProvider.get());
  }

  public static AreaPickerReservationPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new AreaPickerReservationPresenter_Factory(reservationDataServiceProvider);
  }

  public static AreaPickerReservationPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new AreaPickerReservationPresenter(reservationDataService);
  }
}
