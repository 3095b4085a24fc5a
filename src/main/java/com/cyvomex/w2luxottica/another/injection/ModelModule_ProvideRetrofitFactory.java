/*
 * Dagger factory for the Retrofit binding: it pulls an OkHttpClient from its provider and hands it
 * to ModelModule.provideRetrofit, so the client is always obtained before Retrofit is built.
 */
package com.cyvomex.w2luxottica.another.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ModelModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ModelModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ModelModule_ProvideRetrofitFactory(
      ModelModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get());
  }

  public static ModelModule_ProvideRetrofitFactory create(
      ModelModule module, Provider<OkHttpClient> clientProvider) {
    return new ModelModule_ProvideRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofit(ModelModule instance, OkHttpClient okHttpClient) {
    // Throws NullPointerException with this message if provideRetrofit returns null; exceptions
    // from the module, such as an invalid base URL, pass straight through.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
