/*
 * Fills the guest flow fragment's presenter field from a provider. injectMembers takes one
 * presenter per call and assigns it through the static injectPresenter, which writes the
 * package-visible field directly.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import com.cyvomex.w2luxottica.presenter.presenter.home.NewReservationForGuestFlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewReservationForGuestFlowFragment_MembersInjector implements MembersInjector<NewReservationForGuestFlowFragment> {
  private final Provider<NewReservationForGuestFlowPresenter> presenterProvider;

  public NewReservationForGuestFlowFragment_MembersInjector(
      Provider<NewReservationForGuestFlowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewReservationForGuestFlowFragment> create(
      Provider<NewReservationForGuestFlowPresenter> presenterProvider) {
    return new NewReservationForGuestFlowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewReservationForGuestFlowFragment instance) {
    // The provider is asked again on each call, so whether fragments share a presenter depends on
    // what the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewReservationForGuestFlowFragment instance,
      NewReservationForGuestFlowPresenter presenter) {
    instance.presenter = presenter;
  }
}
