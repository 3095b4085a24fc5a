/*
 * Dagger Factory that builds AreaTypePickerReservationPresenter, taking a ReservationDataService
 * from its Provider each time a presenter is requested.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaTypePickerReservationPresenter_Factory implements Factory<AreaTypePickerReservationPresenter> {
  /**
   * Read on every get, so each presenter receives whatever instance the provider returns at that
   * moment.
   */
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public AreaTypePickerReservationPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public AreaTypePickerReservationPresenter get() {
    // Creates a new presenter on each call; no instance is cached here.
    return new AreaTypePickerReservationPresenter(reservationDataServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static AreaTypePickerReservationPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new AreaTypePickerReservationPresenter_Factory(reservationDataServiceProvider);
  }

  /**
   * Builds a presenter straight from a service that is already resolved, without going through a
   * provider.
   */
  public static AreaTypePickerReservationPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new AreaTypePickerReservationPresenter(reservationDataService);
  }
}
