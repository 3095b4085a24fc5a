/*
 * Supplies TabSignUpPresenter through constructor injection. get fetches a LoginOptionsProvider
 * and passes it to the constructor, producing a new presenter on each call, while newInstance
 * takes the dependency directly.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.presenter.presenter.home.tabsignup.LoginOptionsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabSignUpPresenter_Factory implements Factory<TabSignUpPresenter> {
  private final Provider<LoginOptionsProvider> loginOptionsProvider;

  public TabSignUpPresenter_Factory(Provider<LoginOptionsProvider> loginOptionsProvider) {
    this.loginOptionsProvider = loginOptionsProvider;
  }

  @Override
  public TabSignUpPresenter get() {
    // The provider is queried on every call, so presenters share the option source only if its
    // binding is scoped.
    return new TabSignUpPresenter(loginOptionsProvider.get());
  }

  public static TabSignUpPresenter_Factory create(
      Provider<LoginOptionsProvider> loginOptionsProvider) {
    return new TabSignUpPresenter_Factory(loginOptionsProvider);
  }

  public static TabSignUpPresenter newInstance(LoginOptionsProvider loginOptionsProvider) {
    return new TabSignUpPresenter(loginOptionsProvider);
  }
}
