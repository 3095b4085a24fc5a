/*
 * Dagger factory for ReservationModificationConfirmationPresenter with a single provider for the
 * data service. get reads the provider on each call and builds a new presenter. create wraps a
 * provider in a new factory. newInstance builds a presenter directly from a ready service.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationModificationConfirmationPresenter_Factory implements Factory<ReservationModificationConfirmationPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public ReservationModificationConfirmationPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public ReservationModificationConfirmationPresenter get() {
    return newInstance(reservationDataServiceProvider.get());
  }

  public static ReservationModificationConfirmationPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new ReservationModificationConfirmationPresenter_Factory(reservationDataServiceProvider);
  }

  public static ReservationModificationConfirmationPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new ReservationModificationConfirmationPresenter(reservationDataService);
  }
}
