/*
 * Dagger Factory that creates AvailableAreaPickerReservationPresenter, taking its
 * ReservationDataService from a Provider each time a presenter is requested.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableAreaPickerReservationPresenter_Factory implements Factory<AvailableAreaPickerReservationPresenter> {
  /**
   * Read on every get, so each presenter gets the instance the provider returns at that moment.
   */
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public AvailableAreaPickerReservationPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public AvailableAreaPickerReservationPresenter get() {
    // Builds a new presenter on each call; no instance is kept.
    return new AvailableAreaPickerReservationPresenter(reservationDataServiceProvider.get());
  }

  /**
   * Static entry point that binds a new factory to the given provider.
   */
  public static AvailableAreaPickerReservationPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new AvailableAreaPickerReservationPresenter_Factory(reservationDataServiceProvider);
  }

  /**
   * Builds a presenter from a service that is already resolved, without going through a provider.
   */
  public static AvailableAreaPickerReservationPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new AvailableAreaPickerReservationPresenter(reservationDataService);
  }
}
