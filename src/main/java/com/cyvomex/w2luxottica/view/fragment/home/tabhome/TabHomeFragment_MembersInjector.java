/*
 * Dagger member injector for TabHomeFragment. It sets the presenter field from a provider, taking
 * a new value from the provider on each injectMembers call. The static injectPresenter writes the
 * protected field directly, so it needs to be in the same package as the fragment.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabhome;

import com.cyvomex.w2luxottica.presenter.presenter.home.TabHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabHomeFragment_MembersInjector implements MembersInjector<TabHomeFragment> {
  private final Provider<TabHomePresenter> presenterProvider;

  public TabHomeFragment_MembersInjector(Provider<TabHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TabHomeFragment> create(Provider<TabHomePresenter> presenterProvider) {
    return new TabHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TabHomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TabHomeFragment instance, TabHomePresenter presenter) {
    instance.presenter = presenter;
  }
}
