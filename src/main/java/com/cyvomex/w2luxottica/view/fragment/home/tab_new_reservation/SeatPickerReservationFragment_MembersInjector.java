/*
 * Dagger member injector that fills the seat picker fragment's presenter field with whatever the
 * provider returns on each injectMembers call; the static injectPresenter does the same assignment
 * for a presenter supplied directly.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import com.cyvomex.w2luxottica.presenter.presenter.home.SeatPickerReservationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatPickerReservationFragment_MembersInjector
    implements MembersInjector<SeatPickerReservationFragment> {
  private final Provider<SeatPickerReservationPresenter> presenterProvider;

  public SeatPickerReservationFragment_MembersInjector(
      Provider<SeatPickerReservationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeatPickerReservationFragment> create(
      Provider<SeatPickerReservationPresenter> presenterProvider) {
    return new SeatPickerReservationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SeatPickerReservationFragment instance) {
    // The provider is queried on every injection, so whether the presenter is shared depends on
    // how it is scoped in the component.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SeatPickerReservationFragment instance, SeatPickerReservationPresenter presenter) {
    instance.presenter = presenter;
  }
}
