/*
 * Dagger members injector that fills the area picker fragment's presenter field from a provider;
 * injectMembers takes one instance from the provider per call and hands it to injectPresenter.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import com.cyvomex.w2luxottica.presenter.presenter.home.AreaPickerReservationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// Generated code from Dagger. Do not modify!
public final class AreaPickerReservationFragment_MembersInjector implements MembersInjector<AreaPickerReservationFragment> {
  /**
   * Supplies the presenter; whether repeated get() calls share one instance depends on the
   * presenter's scope in the component.
   */
  private final Provider<AreaPickerReservationPresenter> presenterProvider;

  public AreaPickerReservationFragment_MembersInjector(Provider<AreaPickerReservationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaPickerReservationFragment> create(Provider<AreaPickerReservationPresenter> presenterProvider) {
    return new AreaPickerReservationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AreaPickerReservationFragment instance) {
    // Called once per inject(this) in the fragment's onAttach, so each attach gets the provider's
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the component can set the field directly; it writes the package-private field with
   * no null check.
   */
  public static void injectPresenter(
      AreaPickerReservationFragment instance, AreaPickerReservationPresenter presenter) {
    instance.presenter = presenter;
  }
}
