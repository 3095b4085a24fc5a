/*
 * Dagger members injector that supplies the picker fragment's presenter. It holds a Provider of
 * the presenter, and injectMembers takes one instance from it on each call. It then writes that
 * instance to the fragment's package-visible presenter field through the static injectPresenter.
 * create is a static factory that wraps the given provider.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.presenter.presenter.home.TimeSlotWithAreaPickerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSlotWithAreaPickerFragment_MembersInjector implements MembersInjector<TimeSlotWithAreaPickerFragment> {
  private final Provider<TimeSlotWithAreaPickerPresenter> presenterProvider;

  public TimeSlotWithAreaPickerFragment_MembersInjector(
      Provider<TimeSlotWithAreaPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimeSlotWithAreaPickerFragment> create(
      Provider<TimeSlotWithAreaPickerPresenter> presenterProvider) {
    return new TimeSlotWithAreaPickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimeSlotWithAreaPickerFragment instance) {
    // One get() per injection; whether the presenter is shared or new depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TimeSlotWithAreaPickerFragment instance, TimeSlotWithAreaPickerPresenter presenter) {
    // Direct field write, which is why the fragment's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
