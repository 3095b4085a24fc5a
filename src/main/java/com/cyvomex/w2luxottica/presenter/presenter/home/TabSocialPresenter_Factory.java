/*
 * Creates TabSocialPresenter instances. With no dependencies one shared INSTANCE of the factory is
 * enough, and get and newInstance each return a fresh presenter.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import dagger.internal.Factory;

public final class TabSocialPresenter_Factory implements Factory<TabSocialPresenter> {
  private static final TabSocialPresenter_Factory INSTANCE = new TabSocialPresenter_Factory();

  @Override
  public TabSocialPresenter get() {
    return new TabSocialPresenter();
  }

  public static TabSocialPresenter_Factory create() {
    return INSTANCE;
  }

  public static TabSocialPresenter newInstance() {
    return new TabSocialPresenter();
  }
}
