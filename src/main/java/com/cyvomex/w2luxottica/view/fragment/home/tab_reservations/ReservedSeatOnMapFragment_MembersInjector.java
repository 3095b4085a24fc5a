/*
 * Fills the presenter field of ReservedSeatOnMapFragment from a Provider. injectMembers asks the
 * provider for a presenter on each call and passes it to injectPresenter, which writes the
 * package-private field directly.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.presenter.presenter.home.ReservedSeatOnMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservedSeatOnMapFragment_MembersInjector
    implements MembersInjector<ReservedSeatOnMapFragment> {
  private final Provider<ReservedSeatOnMapPresenter> presenterProvider;

  public ReservedSeatOnMapFragment_MembersInjector(
      Provider<ReservedSeatOnMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservedSeatOnMapFragment> create(
      Provider<ReservedSeatOnMapPresenter> presenterProvider) {
    return new ReservedSeatOnMapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReservedSeatOnMapFragment instance) {
    // get() is called once per injection. Whether this yields a shared or a fresh presenter
    // depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ReservedSeatOnMapFragment instance, ReservedSeatOnMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
