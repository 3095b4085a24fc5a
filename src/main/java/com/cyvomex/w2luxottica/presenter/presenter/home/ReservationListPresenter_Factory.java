/*
 * Dagger factory that builds ReservationListPresenter from two providers. get reads both providers
 * on every call and passes the results to the constructor, so each call makes a new presenter with
 * whatever instances the providers return. create wraps providers in a new factory, and
 * newInstance builds a presenter directly from ready instances without going through providers.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationListPresenter_Factory implements Factory<ReservationListPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  private final Provider<ReservationQrcodePresenceChecker> reservationQrcodePresenceCheckerProvider;

  public ReservationListPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider,
      Provider<ReservationQrcodePresenceChecker> reservationQrcodePresenceCheckerProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
    this.reservationQrcodePresenceCheckerProvider = reservationQrcodePresenceCheckerProvider;
  }

  @Override
  public ReservationListPresenter get() {
    // Provider order matches the constructor's parameter order: data service first, then the QR
    // checker.
    return newInstance(reservationDataServiceProvider.get(), reservationQrcodePresenceCheckerProvider.get());
  }

  public static ReservationListPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider,
      Provider<ReservationQrcodePresenceChecker> reservationQrcodePresenceCheckerProvider) {
    return new ReservationListPresenter_Factory(reservationDataServiceProvider, reservationQrcodePresenceCheckerProvider);
  }

  public static ReservationListPresenter newInstance(
      ReservationDataService reservationDataService,
      ReservationQrcodePresenceChecker reservationQrcodePresenceChecker) {
    return new ReservationListPresenter(reservationDataService, reservationQrcodePresenceChecker);
  }
}
