/*
 * Supplies LuxLoginOptionsProvider instances for Dagger; because the constructor takes no
 * arguments, one shared factory instance serves every caller of create.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home.tabsignup;

import dagger.internal.Factory;

public final class LuxLoginOptionsProvider_Factory implements Factory<LuxLoginOptionsProvider> {
  private static final LuxLoginOptionsProvider_Factory INSTANCE = new LuxLoginOptionsProvider_Factory();

  @Override
  public LuxLoginOptionsProvider get() {
    // Each call builds a new provider, even though the factory itself is shared.
    return new LuxLoginOptionsProvider();
  }

  public static LuxLoginOptionsProvider_Factory create() {
    return INSTANCE;
  }

  public static LuxLoginOptionsProvider newInstance() {
    return new LuxLoginOptionsProvider();
  }
}
