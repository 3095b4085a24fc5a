/*
 * Dagger factory that builds a new ExploreMapper on every get(). create() always returns the one
 * shared factory, while newInstance() builds a mapper directly without a factory.
 */
package com.cyvomex.w2luxottica.presenter.mapper;

import dagger.internal.Factory;

public final class ExploreMapper_Factory implements Factory<ExploreMapper> {
  private static final ExploreMapper_Factory INSTANCE = new ExploreMapper_Factory();

  @Override
  public ExploreMapper get() {
    return new ExploreMapper();
  }

  public static ExploreMapper_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link ExploreMapper#ExploreMapper()}. */
  public static ExploreMapper newInstance() {
    return new ExploreMapper();
  }
}
