/*
 * Dagger Factory that builds ConfirmServiceAddingPresenter, taking a ReservationDataService from
 * its Provider each time a presenter is requested.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmServiceAddingPresenter_Factory implements Factory<ConfirmServiceAddingPresenter> {
  /**
   * Read on every get, so each presenter receives the current instance from the provider.
   */
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public ConfirmServiceAddingPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public ConfirmServiceAddingPresenter get() {
    // Creates a new presenter on each call; nothing is cached.
    return new ConfirmServiceAddingPresenter(reservationDataServiceProvider.get());
  }

  /**
   * Static entry point that binds a new factory to the given provider.
   */
  public static ConfirmServiceAddingPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new ConfirmServiceAddingPresenter_Factory(reservationDataServiceProvider);
  }

  /**
   * Builds a presenter from a service that is already resolved, without going through a provider.
   */
  public static ConfirmServiceAddingPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new ConfirmServiceAddingPresenter(reservationDataService);
  }
}
