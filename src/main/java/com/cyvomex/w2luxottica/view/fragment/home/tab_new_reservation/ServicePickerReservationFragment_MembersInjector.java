/*
 * Dagger member injector for the service picker: injectMembers asks the provider for a presenter
 * and stores it in the fragment's presenter field, and injectPresenter does the same assignment
 * for a presenter obtained elsewhere.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import com.cyvomex.w2luxottica.presenter.presenter.home.ServicePickerReservationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicePickerReservationFragment_MembersInjector
    implements MembersInjector<ServicePickerReservationFragment> {
  private final Provider<ServicePickerReservationPresenter> presenterProvider;

  public ServicePickerReservationFragment_MembersInjector(
      Provider<ServicePickerReservationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServicePickerReservationFragment> create(
      Provider<ServicePickerReservationPresenter> presenterProvider) {
    return new ServicePickerReservationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServicePickerReservationFragment instance) {
    // A new provider lookup happens on every call, so injecting twice may replace the presenter
    // the fragment already holds.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ServicePickerReservationFragment instance, ServicePickerReservationPresenter presenter) {
    instance.presenter = presenter;
  }
}
