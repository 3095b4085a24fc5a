/*
 * Supplies SessionManager to Dagger; create returns one shared factory, while get and newInstance
 * each construct a new manager that rereads preferences and the device id.
 */
package com.cyvomex.w2luxottica.another.manager;

import dagger.internal.Factory;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private static final SessionManager_Factory INSTANCE = new SessionManager_Factory();

  @Override
  public SessionManager get() {
    return new SessionManager();
  }

  public static SessionManager_Factory create() {
    return INSTANCE;
  }

  public static SessionManager newInstance() {
    return new SessionManager();
  }
}
