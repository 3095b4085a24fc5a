/*
 * Puts a ConfirmationReservationPresenter into the fragment's presenter field. injectMembers asks
 * the provider for a value on each call and hands it to injectPresenter, which writes the field
 * directly. The field is package-visible and has no setter, so this class must sit in the
 * fragment's package.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation;

import com.cyvomex.w2luxottica.presenter.presenter.home.ConfirmationReservationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationReservationFragment_MembersInjector
    implements MembersInjector<ConfirmationReservationFragment> {
  private final Provider<ConfirmationReservationPresenter> presenterProvider;

  public ConfirmationReservationFragment_MembersInjector(
      Provider<ConfirmationReservationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmationReservationFragment> create(
      Provider<ConfirmationReservationPresenter> presenterProvider) {
    return new ConfirmationReservationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmationReservationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ConfirmationReservationFragment instance, ConfirmationReservationPresenter presenter) {
    instance.presenter = presenter;
  }
}
