/*
 * Sets the presenter field of a TabSocialFragment from a Dagger provider, taking the instance from
 * the provider at the moment of injection.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsocial;

import com.cyvomex.w2luxottica.presenter.presenter.home.TabSocialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabSocialFragment_MembersInjector implements MembersInjector<TabSocialFragment> {
  private final Provider<TabSocialPresenter> presenterProvider;

  public TabSocialFragment_MembersInjector(Provider<TabSocialPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TabSocialFragment> create(
      Provider<TabSocialPresenter> presenterProvider) {
    return new TabSocialFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TabSocialFragment instance) {
    // get() is called on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the fragment's
   * package.
   */
  public static void injectPresenter(TabSocialFragment instance, TabSocialPresenter presenter) {
    instance.presenter = presenter;
  }
}
