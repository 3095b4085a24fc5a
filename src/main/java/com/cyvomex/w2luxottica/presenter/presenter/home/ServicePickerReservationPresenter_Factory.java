/*
 * Supplies ServicePickerReservationPresenter for Dagger. The presenter takes no dependencies, so
 * create always returns the one shared INSTANCE, while get and newInstance each build a new
 * presenter.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import dagger.internal.Factory;

public final class ServicePickerReservationPresenter_Factory implements
    Factory<ServicePickerReservationPresenter> {
  private static final ServicePickerReservationPresenter_Factory INSTANCE = new ServicePickerReservationPresenter_Factory();

  @Override
  public ServicePickerReservationPresenter get() {
    return new ServicePickerReservationPresenter();
  }

  public static ServicePickerReservationPresenter_Factory create() {
    return INSTANCE;
  }

  public static ServicePickerReservationPresenter newInstance() {
    return new ServicePickerReservationPresenter();
  }
}
