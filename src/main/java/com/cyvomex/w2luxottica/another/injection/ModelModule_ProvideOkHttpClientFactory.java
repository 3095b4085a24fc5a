/*
 * Dagger factory for the OkHttpClient binding; it holds only the module, since provideOkHttpClient
 * needs no other dependency.
 */
package com.cyvomex.w2luxottica.another.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ModelModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ModelModule module;

  public ModelModule_ProvideOkHttpClientFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Builds a new client on every call; this class caches nothing, so sharing one client depends
    // on the component's @Singleton scoping.
    return provideOkHttpClient(module);
  }

  public static ModelModule_ProvideOkHttpClientFactory create(ModelModule module) {
    return new ModelModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(ModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
