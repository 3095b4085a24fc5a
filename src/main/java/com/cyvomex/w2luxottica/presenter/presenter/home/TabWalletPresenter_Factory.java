/*
 * Builds TabWalletPresenter objects for Dagger by passing the reservation data service and the
 * picked wallet card emitter to its constructor. Both dependencies are therefore present from
 * construction, and get() fetches new values from the two providers on each call.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabWalletPresenter_Factory implements Factory<TabWalletPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  private final Provider<PickedWalletCardResultEmitter> pickedWalletCardResultEmitterProvider;

  public TabWalletPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider,
      Provider<PickedWalletCardResultEmitter> pickedWalletCardResultEmitterProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
    this.pickedWalletCardResultEmitterProvider = pickedWalletCardResultEmitterProvider;
  }

  @Override
  public TabWalletPresenter get() {
    return newInstance(reservationDataServiceProvider.get(), pickedWalletCardResultEmitterProvider.get());
  }

  public static TabWalletPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider,
      Provider<PickedWalletCardResultEmitter> pickedWalletCardResultEmitterProvider) {
    return new TabWalletPresenter_Factory(reservationDataServiceProvider, pickedWalletCardResultEmitterProvider);
  }

  /**
   * Builds a presenter from values already at hand without going through the providers, whereas
   * create wraps the providers in a new factory.
   */
  public static TabWalletPresenter newInstance(ReservationDataService reservationDataService,
      PickedWalletCardResultEmitter pickedWalletCardResultEmitter) {
    return new TabWalletPresenter(reservationDataService, pickedWalletCardResultEmitter);
  }
}
