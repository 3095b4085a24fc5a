/*
 * Supplies ServiceAreaTypePickerFragment with its presenter. The constructor or create stores a
 * Provider, and injectMembers fetches a presenter and hands it to injectPresenter, which assigns
 * the package-private field.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.presenter.presenter.home.ServiceAreaTypePickerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceAreaTypePickerFragment_MembersInjector
    implements MembersInjector<ServiceAreaTypePickerFragment> {
  private final Provider<ServiceAreaTypePickerPresenter> presenterProvider;

  public ServiceAreaTypePickerFragment_MembersInjector(
      Provider<ServiceAreaTypePickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceAreaTypePickerFragment> create(
      Provider<ServiceAreaTypePickerPresenter> presenterProvider) {
    return new ServiceAreaTypePickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceAreaTypePickerFragment instance) {
    // A new get() is made on every injection. The provider's scope decides whether repeated
    // injections share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ServiceAreaTypePickerFragment instance,
      ServiceAreaTypePickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
