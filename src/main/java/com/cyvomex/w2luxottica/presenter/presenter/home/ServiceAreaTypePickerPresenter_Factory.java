/*
 * Builds ServiceAreaTypePickerPresenter instances for Dagger. get obtains a ReservationDataService
 * from the stored provider each time and passes it to the presenter's constructor, so each call
 * gives a new presenter. create wraps a provider in a new factory, and newInstance builds a
 * presenter straight from a service the caller already has.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceAreaTypePickerPresenter_Factory implements
    Factory<ServiceAreaTypePickerPresenter> {
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  public ServiceAreaTypePickerPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
  }

  @Override
  public ServiceAreaTypePickerPresenter get() {
    return new ServiceAreaTypePickerPresenter(reservationDataServiceProvider.get());
  }

  public static ServiceAreaTypePickerPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider) {
    return new ServiceAreaTypePickerPresenter_Factory(reservationDataServiceProvider);
  }

  public static ServiceAreaTypePickerPresenter newInstance(
      ReservationDataService reservationDataService) {
    return new ServiceAreaTypePickerPresenter(reservationDataService);
  }
}
