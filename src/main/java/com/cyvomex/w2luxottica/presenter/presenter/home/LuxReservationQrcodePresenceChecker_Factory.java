/*
 * Dagger factory for the QR code presence checker, which has no dependencies: create() returns the
 * single shared factory, and get() and newInstance() build a new checker each time.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import dagger.internal.Factory;

public final class LuxReservationQrcodePresenceChecker_Factory implements Factory<LuxReservationQrcodePresenceChecker> {
  /**
   * The factory has no fields to vary, so a single static instance is reused.
   */
  private static final LuxReservationQrcodePresenceChecker_Factory INSTANCE = new LuxReservationQrcodePresenceChecker_Factory();

  @Override
  public LuxReservationQrcodePresenceChecker get() {
    return new LuxReservationQrcodePresenceChecker();
  }

  public static LuxReservationQrcodePresenceChecker_Factory create() {
    return INSTANCE;
  }

  public static LuxReservationQrcodePresenceChecker newInstance() {
    return new LuxReservationQrcodePresenceChecker();
  }
}
