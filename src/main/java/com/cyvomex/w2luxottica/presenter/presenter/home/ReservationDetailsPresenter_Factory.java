/*
 * Dagger factory for ReservationDetailsPresenter, holding one provider per constructor dependency.
 * Each get() pulls a value from all three providers and builds a new presenter. create wraps the
 * providers, and newInstance calls the constructor directly with ready values.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationDetailsPresenter_Factory implements Factory<ReservationDetailsPresenter> {
  /**
   * Provider for the value passed as the first constructor argument.
   */
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  private final Provider<ReservationQrcodePresenceChecker> reservationQrcodePresenceCheckerProvider;

  private final Provider<PickedWalletCardResultEmitter> pickedWalletCardResultEmitterProvider;

  public ReservationDetailsPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider,
      Provider<ReservationQrcodePresenceChecker> reservationQrcodePresenceCheckerProvider,
      Provider<PickedWalletCardResultEmitter> pickedWalletCardResultEmitterProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
    this.reservationQrcodePresenceCheckerProvider = reservationQrcodePresenceCheckerProvider;
    this.pickedWalletCardResultEmitterProvider = pickedWalletCardResultEmitterProvider;
  }

  @Override
  public ReservationDetailsPresenter get() {
    // The argument order must match the ReservationDetailsPresenter constructor: data service,
    // then QR checker, then emitter.
    return newInstance(reservationDataServiceProvider.get(), reservationQrcodePresenceCheckerProvider.get(), pickedWalletCardResultEmitterProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is requested from them until
   * get() is called.
   */
  public static ReservationDetailsPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider,
      Provider<ReservationQrcodePresenceChecker> reservationQrcodePresenceCheckerProvider,
      Provider<PickedWalletCardResultEmitter> pickedWalletCardResultEmitterProvider) {
    return new ReservationDetailsPresenter_Factory(reservationDataServiceProvider, reservationQrcodePresenceCheckerProvider, pickedWalletCardResultEmitterProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without any provider lookup.
   */
  public static ReservationDetailsPresenter newInstance(
      ReservationDataService reservationDataService,
      ReservationQrcodePresenceChecker reservationQrcodePresenceChecker,
      PickedWalletCardResultEmitter pickedWalletCardResultEmitter) {
    return new ReservationDetailsPresenter(reservationDataService, reservationQrcodePresenceChecker, pickedWalletCardResultEmitter);
  }
}
