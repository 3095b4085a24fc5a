/*
 * Dagger members injector that sets the area type picker fragment's presenter field from a
 * provider; injectMembers takes one instance per call from the provider and passes it to
 * injectPresenter.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import com.cyvomex.w2luxottica.presenter.presenter.home.AreaTypePickerReservationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// Generated code from Dagger. Do not modify!
public final class AreaTypePickerReservationFragment_MembersInjector implements MembersInjector<AreaTypePickerReservationFragment> {
  /**
   * Supplies the presenter; whether repeated get() calls return one shared instance depends on the
   * presenter's scope in the component.
   */
  private final Provider<AreaTypePickerReservationPresenter> presenterProvider;

  public AreaTypePickerReservationFragment_MembersInjector(Provider<AreaTypePickerReservationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaTypePickerReservationFragment> create(Provider<AreaTypePickerReservationPresenter> presenterProvider) {
    return new AreaTypePickerReservationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AreaTypePickerReservationFragment instance) {
    // Runs once for each inject(this) in the fragment's onAttach, so each attach gets the
    // provider's presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the component can assign the field directly; it writes the package-private field as
   * given, with no null check.
   */
  public static void injectPresenter(
      AreaTypePickerReservationFragment instance, AreaTypePickerReservationPresenter presenter) {
    instance.presenter = presenter;
  }
}
