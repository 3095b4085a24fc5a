/*
 * Fills the presenter field of a ReservationListFragment from a Dagger Provider. injectMembers
 * gets one presenter per call and hands it to the static injectPresenter, which assigns the
 * fragment's package-visible field. The fragment calls the injection in onAttach and needs it done
 * before setBasePresenter.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationListFragment_MembersInjector implements MembersInjector<ReservationListFragment> {
  private final Provider<ReservationListPresenter> presenterProvider;

  public ReservationListFragment_MembersInjector(Provider<ReservationListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservationListFragment> create(Provider<ReservationListPresenter> presenterProvider) {
    return new ReservationListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReservationListFragment instance) {
    // A fresh provider lookup happens on every injection; sharing between fragments depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReservationListFragment instance, ReservationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
