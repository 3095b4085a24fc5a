/*
 * Supplies ExploreManager to Dagger; create returns one shared factory, while get and newInstance
 * each construct a new manager whose explore list starts null.
 */
package com.cyvomex.w2luxottica.another.manager;

import dagger.internal.Factory;

public final class ExploreManager_Factory implements Factory<ExploreManager> {
  private static final ExploreManager_Factory INSTANCE = new ExploreManager_Factory();

  @Override
  public ExploreManager get() {
    return new ExploreManager();
  }

  public static ExploreManager_Factory create() {
    return INSTANCE;
  }

  public static ExploreManager newInstance() {
    return new ExploreManager();
  }
}
