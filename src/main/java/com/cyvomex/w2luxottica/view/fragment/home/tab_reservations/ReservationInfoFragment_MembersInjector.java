/*
 * Fills the presenter field of a ReservationInfoFragment from a Dagger Provider. injectMembers
 * takes one presenter from the provider on each call and passes it to the static injectPresenter,
 * which assigns it directly to the fragment's package-visible field.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationInfoFragment_MembersInjector implements MembersInjector<ReservationInfoFragment> {
  private final Provider<ReservationInfoPresenter> presenterProvider;

  public ReservationInfoFragment_MembersInjector(Provider<ReservationInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservationInfoFragment> create(Provider<ReservationInfoPresenter> presenterProvider) {
    return new ReservationInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReservationInfoFragment instance) {
    // The provider is asked again on every injection, so whether two fragments share one presenter
    // depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReservationInfoFragment instance, ReservationInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
