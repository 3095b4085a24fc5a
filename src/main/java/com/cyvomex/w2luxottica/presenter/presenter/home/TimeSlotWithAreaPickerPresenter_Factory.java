/*
 * Builds TimeSlotWithAreaPickerPresenter instances for Dagger. The ReservationDataService is taken
 * from a Provider on each get() call, so every presenter receives whatever instance that provider
 * hands out at that moment. The static create and newInstance methods offer the same construction,
 * starting from a provider or from an already resolved service.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeSlotWithAreaPickerPresenter_Factory implements Factory<TimeSlotWithAreaPickerPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public TimeSlotWithAreaPickerPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public TimeSlotWithAreaPickerPresenter get() {
    // A new presenter is built on every call; this class caches none.
    return new TimeSlotWithAreaPickerPresenter(reservationDataServiceProvider.get());
  }

  public static TimeSlotWithAreaPickerPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new TimeSlotWithAreaPickerPresenter_Factory(reservationDataServiceProvider);
  }

  public static TimeSlotWithAreaPickerPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new TimeSlotWithAreaPickerPresenter(reservationDataService);
  }
}
