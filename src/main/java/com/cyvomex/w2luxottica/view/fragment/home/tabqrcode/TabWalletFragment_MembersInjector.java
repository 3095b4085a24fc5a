/*
 * A Dagger member injector that sets TabWalletFragment's presenter field from a Provider.
 * injectMembers asks the provider for a presenter on every call, so whether instances are shared
 * depends on the provider's scope.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabqrcode;

import com.cyvomex.w2luxottica.presenter.presenter.home.TabWalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabWalletFragment_MembersInjector implements MembersInjector<TabWalletFragment> {
  private final Provider<TabWalletPresenter> presenterProvider;

  public TabWalletFragment_MembersInjector(Provider<TabWalletPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TabWalletFragment> create(Provider<TabWalletPresenter> presenterProvider) {
    return new TabWalletFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TabWalletFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can assign the package-private field directly with a presenter it
   * already holds.
   */
  public static void injectPresenter(TabWalletFragment instance, TabWalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
