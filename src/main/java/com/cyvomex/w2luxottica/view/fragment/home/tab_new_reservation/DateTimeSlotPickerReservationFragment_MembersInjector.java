/*
 * Sets the presenter field of the reservation date and time slot picker fragment from a Dagger
 * Provider, calling get() once per injected instance.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import com.cyvomex.w2luxottica.presenter.presenter.home.DateTimeSlotPickerReservationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateTimeSlotPickerReservationFragment_MembersInjector implements MembersInjector<DateTimeSlotPickerReservationFragment> {
  private final Provider<DateTimeSlotPickerReservationPresenter> presenterProvider;

  public DateTimeSlotPickerReservationFragment_MembersInjector(Provider<DateTimeSlotPickerReservationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DateTimeSlotPickerReservationFragment> create(Provider<DateTimeSlotPickerReservationPresenter> presenterProvider) {
    return new DateTimeSlotPickerReservationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DateTimeSlotPickerReservationFragment instance) {
    // Takes a presenter from the provider on each call; the provider decides whether that is a new
    // or a shared instance.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the field can be set directly; this works because the presenter field is
   * package-private and this class is in the same package.
   */
  public static void injectPresenter(DateTimeSlotPickerReservationFragment instance, DateTimeSlotPickerReservationPresenter presenter) {
    instance.presenter = presenter;
  }
}
