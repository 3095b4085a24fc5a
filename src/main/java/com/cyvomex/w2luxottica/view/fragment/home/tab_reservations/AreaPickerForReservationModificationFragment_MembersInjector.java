/*
 * Dagger members injector for the area picker fragment: injectMembers asks the provider for a
 * presenter and writes it into the fragment's presenter field.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.presenter.presenter.home.AreaPickerForReservationModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaPickerForReservationModificationFragment_MembersInjector implements MembersInjector<AreaPickerForReservationModificationFragment> {
  /**
   * Whether each get returns a new or a shared presenter depends on the provider's binding.
   */
  private final Provider<AreaPickerForReservationModificationPresenter> presenterProvider;

  public AreaPickerForReservationModificationFragment_MembersInjector(Provider<AreaPickerForReservationModificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, holding the same provider.
   */
  public static MembersInjector<AreaPickerForReservationModificationFragment> create(Provider<AreaPickerForReservationModificationPresenter> presenterProvider) {
    return new AreaPickerForReservationModificationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AreaPickerForReservationModificationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in the fragment must stay non-private.
   */
  public static void injectPresenter(AreaPickerForReservationModificationFragment instance, AreaPickerForReservationModificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
