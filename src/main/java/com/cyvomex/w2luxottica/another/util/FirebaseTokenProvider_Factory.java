/*
 * Supplies FirebaseTokenProvider to Dagger: create() returns one shared factory object, and each
 * get() builds a new provider through newInstance().
 */
package com.cyvomex.w2luxottica.another.util;

import dagger.internal.Factory;

public final class FirebaseTokenProvider_Factory implements Factory<FirebaseTokenProvider> {
  /**
   * The factory holds no state, so a single static instance serves every caller.
   */
  private static final FirebaseTokenProvider_Factory INSTANCE = new FirebaseTokenProvider_Factory();

  @Override
  public FirebaseTokenProvider get() {
    return newInstance();
  }

  public static FirebaseTokenProvider_Factory create() {
    return INSTANCE;
  }

  public static FirebaseTokenProvider newInstance() {
    return new FirebaseTokenProvider();
  }
}
