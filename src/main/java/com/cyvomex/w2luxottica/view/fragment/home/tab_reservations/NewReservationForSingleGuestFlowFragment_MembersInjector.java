/*
 * Sets the presenter field of a NewReservationForSingleGuestFlowFragment from a Dagger Provider.
 * injectMembers pulls one presenter from the provider and passes it to the static injectPresenter,
 * which assigns the field directly. For this reason the fragment's presenter field must stay
 * non-private, and onAttach must reach this before it reads the field.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.presenter.presenter.home.NewReservationForSingleGuestFlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewReservationForSingleGuestFlowFragment_MembersInjector implements MembersInjector<NewReservationForSingleGuestFlowFragment> {
  private final Provider<NewReservationForSingleGuestFlowPresenter> presenterProvider;

  public NewReservationForSingleGuestFlowFragment_MembersInjector(
      Provider<NewReservationForSingleGuestFlowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewReservationForSingleGuestFlowFragment> create(
      Provider<NewReservationForSingleGuestFlowPresenter> presenterProvider) {
    return new NewReservationForSingleGuestFlowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewReservationForSingleGuestFlowFragment instance) {
    // A new get() runs on every injection, so each injection takes whatever the provider yields at
    // that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewReservationForSingleGuestFlowFragment instance,
      NewReservationForSingleGuestFlowPresenter presenter) {
    instance.presenter = presenter;
  }
}
