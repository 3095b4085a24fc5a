/*
 * Fills the contacts tab's presenter from a provider. injectMembers asks the provider for a value
 * each time it runs and passes it to the static injectPresenter. That method writes the protected
 * field from the same package and can also take a presenter created elsewhere.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabcontacts;

import com.cyvomex.w2luxottica.presenter.presenter.home.TabContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabContactsFragment_MembersInjector implements MembersInjector<TabContactsFragment> {
  private final Provider<TabContactsPresenter> presenterProvider;

  public TabContactsFragment_MembersInjector(Provider<TabContactsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TabContactsFragment> create(Provider<TabContactsPresenter> presenterProvider) {
    return new TabContactsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TabContactsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TabContactsFragment instance, TabContactsPresenter presenter) {
    instance.presenter = presenter;
  }
}
