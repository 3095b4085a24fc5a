/*
 * Sets the presenter field of a ConfirmServiceAddingFragment from a Dagger Provider. The instance
 * method takes one presenter from the provider on each injectMembers call and hands it to the
 * static setter. That setter writes the field directly, so the field must stay non-private and
 * assignable.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.presenter.presenter.home.ConfirmServiceAddingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmServiceAddingFragment_MembersInjector implements MembersInjector<ConfirmServiceAddingFragment> {
  private final Provider<ConfirmServiceAddingPresenter> presenterProvider;

  public ConfirmServiceAddingFragment_MembersInjector(
      Provider<ConfirmServiceAddingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmServiceAddingFragment> create(
      Provider<ConfirmServiceAddingPresenter> presenterProvider) {
    return new ConfirmServiceAddingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmServiceAddingFragment instance) {
    // get() is called once per injection, so each injection takes whatever the provider yields at
    // that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConfirmServiceAddingFragment instance,
      ConfirmServiceAddingPresenter presenter) {
    instance.presenter = presenter;
  }
}
