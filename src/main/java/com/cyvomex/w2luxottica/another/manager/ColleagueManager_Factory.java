/*
 * Supplies ColleagueManager to Dagger; create returns one shared factory, and get or newInstance
 * each build a new manager that rereads the cached colleagues from storage.
 */
package com.cyvomex.w2luxottica.another.manager;

import dagger.internal.Factory;

public final class ColleagueManager_Factory implements Factory<ColleagueManager> {
  private static final ColleagueManager_Factory INSTANCE = new ColleagueManager_Factory();

  @Override
  public ColleagueManager get() {
    return new ColleagueManager();
  }

  public static ColleagueManager_Factory create() {
    return INSTANCE;
  }

  public static ColleagueManager newInstance() {
    return new ColleagueManager();
  }
}
