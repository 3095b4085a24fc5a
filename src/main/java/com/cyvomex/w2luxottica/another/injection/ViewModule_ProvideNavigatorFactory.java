/*
 * Dagger factory for the BackNavigator binding, delegating to ViewModule.provideNavigator through
 * its static helper.
 */
package com.cyvomex.w2luxottica.another.injection;

import com.cyvomex.w2luxottica.another.util.BackNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_ProvideNavigatorFactory implements Factory<BackNavigator> {
  private final ViewModule module;

  public ViewModule_ProvideNavigatorFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public BackNavigator get() {
    return provideNavigator(module);
  }

  public static ViewModule_ProvideNavigatorFactory create(ViewModule module) {
    return new ViewModule_ProvideNavigatorFactory(module);
  }

  public static BackNavigator provideNavigator(ViewModule instance) {
    // Each call constructs a fresh BackNavigator, so sharing one depends on the component's
    // @Singleton scoping; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
