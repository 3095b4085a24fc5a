/*
 * Dagger members injector for the sign-up list fragment. For each injectMembers call it gets a
 * TabSignUpPresenter from the provider and assigns it to the fragment's presenter field.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import com.cyvomex.w2luxottica.presenter.presenter.home.TabSignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabSignUpFragment_MembersInjector implements MembersInjector<TabSignUpFragment> {
  private final Provider<TabSignUpPresenter> presenterProvider;

  public TabSignUpFragment_MembersInjector(Provider<TabSignUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TabSignUpFragment> create(
      Provider<TabSignUpPresenter> presenterProvider) {
    return new TabSignUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TabSignUpFragment instance) {
    // Each injection calls get() once. Scoping decides whether fragments share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TabSignUpFragment instance, TabSignUpPresenter presenter) {
    // This is a direct field write, which works because the field is protected and this class is
    // in the same package.
    instance.presenter = presenter;
  }
}
