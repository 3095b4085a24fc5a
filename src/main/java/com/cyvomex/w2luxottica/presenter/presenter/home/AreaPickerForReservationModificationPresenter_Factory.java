/*
 * Dagger factory for AreaPickerForReservationModificationPresenter. get() asks the provider for a
 * ReservationDataService on every call and builds a new presenter around it, so each injection
 * gets its own presenter and picker state. create() wraps a provider in a new factory, and
 * newInstance() skips the provider and uses a given service.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaPickerForReservationModificationPresenter_Factory implements Factory<AreaPickerForReservationModificationPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public AreaPickerForReservationModificationPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public AreaPickerForReservationModificationPresenter get() {
    return new AreaPickerForReservationModificationPresenter(reservationDataServiceProvider.get());
  }

  public static AreaPickerForReservationModificationPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new AreaPickerForReservationModificationPresenter_Factory(reservationDataServiceProvider);
  }

  public static AreaPickerForReservationModificationPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new AreaPickerForReservationModificationPresenter(reservationDataService);
  }
}
