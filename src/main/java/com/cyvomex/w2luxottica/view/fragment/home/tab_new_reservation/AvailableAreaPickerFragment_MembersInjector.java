/*
 * Sets the picker fragment's injected presenter field. injectMembers takes a value from the
 * provider on each call, and injectPresenter lets other code assign a presenter it already holds.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import com.cyvomex.w2luxottica.presenter.presenter.home.AvailableAreaPickerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableAreaPickerFragment_MembersInjector implements MembersInjector<AvailableAreaPickerFragment> {
  private final Provider<AvailableAreaPickerPresenter> presenterProvider;

  public AvailableAreaPickerFragment_MembersInjector(Provider<AvailableAreaPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AvailableAreaPickerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AvailableAreaPickerFragment> create(Provider<AvailableAreaPickerPresenter> presenterProvider) {
      return new AvailableAreaPickerFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(AvailableAreaPickerFragment instance, AvailableAreaPickerPresenter presenter) {
    // Writes the field directly, which requires presenter to stay non-private in the fragment.
    instance.presenter = presenter;
  }
}
