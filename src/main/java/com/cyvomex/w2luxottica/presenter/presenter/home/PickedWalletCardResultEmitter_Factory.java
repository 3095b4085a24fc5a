/*
 * Dagger factory for PickedWalletCardResultEmitter. It holds no state, so create always returns
 * the one shared INSTANCE, while get and newInstance each construct a new emitter.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import dagger.internal.Factory;

public final class PickedWalletCardResultEmitter_Factory implements Factory<PickedWalletCardResultEmitter> {
  private static final PickedWalletCardResultEmitter_Factory INSTANCE = new PickedWalletCardResultEmitter_Factory();

  @Override
  public PickedWalletCardResultEmitter get() {
    return newInstance();
  }

  public static PickedWalletCardResultEmitter_Factory create() {
    return INSTANCE;
  }

  public static PickedWalletCardResultEmitter newInstance() {
    return new PickedWalletCardResultEmitter();
  }
}
