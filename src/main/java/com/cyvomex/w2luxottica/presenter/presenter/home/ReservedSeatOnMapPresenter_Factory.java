/*
 * Builds ReservedSeatOnMapPresenter instances for Dagger. get asks the stored provider for a
 * ReservationDataService on each call and passes it to the constructor, so every call yields a new
 * presenter. create wraps a provider in a new factory; newInstance builds a presenter directly
 * from a service the caller already holds.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservedSeatOnMapPresenter_Factory implements Factory<ReservedSeatOnMapPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public ReservedSeatOnMapPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public ReservedSeatOnMapPresenter get() {
    return new ReservedSeatOnMapPresenter(reservationDataServiceProvider.get());
  }

  public static ReservedSeatOnMapPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new ReservedSeatOnMapPresenter_Factory(reservationDataServiceProvider);
  }

  public static ReservedSeatOnMapPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new ReservedSeatOnMapPresenter(reservationDataService);
  }
}
