/*
 * Dagger factory for ReservationInfoPresenter. The presenter has no dependencies, so one shared
 * factory instance is handed out by create, and each get call builds a new presenter.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import dagger.internal.Factory;

public final class ReservationInfoPresenter_Factory implements Factory<ReservationInfoPresenter> {
  private static final ReservationInfoPresenter_Factory INSTANCE = new ReservationInfoPresenter_Factory();

  @Override
  public ReservationInfoPresenter get() {
    return newInstance();
  }

  public static ReservationInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static ReservationInfoPresenter newInstance() {
    return new ReservationInfoPresenter();
  }
}
