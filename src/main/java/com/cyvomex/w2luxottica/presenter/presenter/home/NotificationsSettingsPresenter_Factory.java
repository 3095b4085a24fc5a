/*
 * Builds NotificationsSettingsPresenter instances for Dagger. The factory keeps a provider for the
 * data service, and each get() asks that provider for a service and constructs a new presenter
 * with it. create wraps a provider in a factory, and newInstance calls the constructor directly
 * with a ready service.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsSettingsPresenter_Factory implements Factory<NotificationsSettingsPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public NotificationsSettingsPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public NotificationsSettingsPresenter get() {
    return newInstance(reservationDataServiceProvider.get());
  }

  public static NotificationsSettingsPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new NotificationsSettingsPresenter_Factory(reservationDataServiceProvider);
  }

  public static NotificationsSettingsPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new NotificationsSettingsPresenter(reservationDataService);
  }
}
