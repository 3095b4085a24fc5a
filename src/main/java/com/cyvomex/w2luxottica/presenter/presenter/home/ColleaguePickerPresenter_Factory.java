/*
 * Dagger Factory that builds ColleaguePickerPresenter, taking a ReservationDataService from its
 * Provider each time a presenter is requested.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColleaguePickerPresenter_Factory implements Factory<ColleaguePickerPresenter> {
  /**
   * Read on every get, so each presenter receives the current instance from the provider.
   */
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public ColleaguePickerPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public ColleaguePickerPresenter get() {
    // Creates a new presenter on each call.
    return new ColleaguePickerPresenter(reservationDataServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static ColleaguePickerPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new ColleaguePickerPresenter_Factory(reservationDataServiceProvider);
  }

  /**
   * Builds a presenter from a service that is already resolved, without going through a provider.
   */
  public static ColleaguePickerPresenter newInstance(ReservationDataService reservationDataService) {
    return new ColleaguePickerPresenter(reservationDataService);
  }
}
