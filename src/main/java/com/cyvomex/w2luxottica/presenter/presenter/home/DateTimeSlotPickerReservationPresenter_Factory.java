/*
 * Dagger factory for the reservation presenter. get asks the provider for a ReservationDataService
 * on each call and passes it to newInstance, which calls the constructor; create wraps a provider
 * in a new factory.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeSlotPickerReservationPresenter_Factory implements Factory<DateTimeSlotPickerReservationPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public DateTimeSlotPickerReservationPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public DateTimeSlotPickerReservationPresenter get() {
    return newInstance(reservationDataServiceProvider.get());
  }

  public static DateTimeSlotPickerReservationPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new DateTimeSlotPickerReservationPresenter_Factory(reservationDataServiceProvider);
  }

  public static DateTimeSlotPickerReservationPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new DateTimeSlotPickerReservationPresenter(reservationDataService);
  }
}
