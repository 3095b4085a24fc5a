/*
 * Dagger factory for a presenter that has no dependencies: create() returns one shared factory,
 * while get() and newInstance() each construct a new presenter.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import dagger.internal.Factory;

public final class ExploreDetailsPresenter_Factory implements Factory<ExploreDetailsPresenter> {
  /**
   * The factory holds no state, so one static instance serves every caller.
   */
  private static final ExploreDetailsPresenter_Factory INSTANCE = new ExploreDetailsPresenter_Factory();

  @Override
  public ExploreDetailsPresenter get() {
    return new ExploreDetailsPresenter();
  }

  public static ExploreDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExploreDetailsPresenter newInstance() {
    return new ExploreDetailsPresenter();
  }
}
