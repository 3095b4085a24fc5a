/*
 * Lets Dagger fill the fragment's presenter field. create wraps a Provider, and each injectMembers
 * call takes one presenter from it and assigns it through injectPresenter.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationModificationConfirmationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationModificationConfirmationFragment_MembersInjector implements MembersInjector<ReservationModificationConfirmationFragment> {
  private final Provider<ReservationModificationConfirmationPresenter> presenterProvider;

  public ReservationModificationConfirmationFragment_MembersInjector(Provider<ReservationModificationConfirmationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservationModificationConfirmationFragment> create(Provider<ReservationModificationConfirmationPresenter> presenterProvider) {
    return new ReservationModificationConfirmationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReservationModificationConfirmationFragment instance) {
    // Whether repeated calls return the same presenter depends on how the provider is bound, not
    // on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReservationModificationConfirmationFragment instance, ReservationModificationConfirmationPresenter presenter) {
    // Direct assignment works because presenter is a package-visible field in the same package.
    instance.presenter = presenter;
  }
}
