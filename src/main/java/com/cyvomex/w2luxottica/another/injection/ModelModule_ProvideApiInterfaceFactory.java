/*
 * Dagger factory that yields the ApiInterface binding by asking its Retrofit provider for an
 * instance and passing it to ModelModule.provideApiInterface. The static create and
 * provideApiInterface methods build the factory or run the provider without an existing instance.
 */
package com.cyvomex.w2luxottica.another.injection;

import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModelModule_ProvideApiInterfaceFactory implements Factory<ApiInterface> {
  private final ModelModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ModelModule_ProvideApiInterfaceFactory(
      ModelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // Nothing is cached here: each get() fetches a Retrofit and calls the module method again.
    return provideApiInterface(module, retrofitProvider.get());
  }

  public static ModelModule_ProvideApiInterfaceFactory create(
      ModelModule module, Provider<Retrofit> retrofitProvider) {
    return new ModelModule_ProvideApiInterfaceFactory(module, retrofitProvider);
  }

  public static ApiInterface provideApiInterface(ModelModule instance, Retrofit retrofit) {
    // A null result throws NullPointerException with this message, since the provider is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideApiInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
