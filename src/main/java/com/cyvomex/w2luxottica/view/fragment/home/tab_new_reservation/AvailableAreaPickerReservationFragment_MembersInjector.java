/*
 * Gives the reservation area picker its presenter. injectMembers pulls a value from the provider
 * on each call and stores it through injectPresenter, which other code can also call with a
 * presenter it already holds.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import com.cyvomex.w2luxottica.presenter.presenter.home.AvailableAreaPickerReservationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableAreaPickerReservationFragment_MembersInjector implements MembersInjector<AvailableAreaPickerReservationFragment> {
  /**
   * A provider is held rather than a presenter, so the value is fetched at injection time and not
   * when the injector is built.
   */
  private final Provider<AvailableAreaPickerReservationPresenter> presenterProvider;

  public AvailableAreaPickerReservationFragment_MembersInjector(Provider<AvailableAreaPickerReservationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AvailableAreaPickerReservationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AvailableAreaPickerReservationFragment> create(Provider<AvailableAreaPickerReservationPresenter> presenterProvider) {
      return new AvailableAreaPickerReservationFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(AvailableAreaPickerReservationFragment instance, AvailableAreaPickerReservationPresenter presenter) {
    instance.presenter = presenter;
  }
}
