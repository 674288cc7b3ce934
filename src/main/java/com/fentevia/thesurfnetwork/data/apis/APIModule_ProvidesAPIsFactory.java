/*
 * Produces the APIs service by getting a Retrofit instance from its provider and handing it to
 * APIModule.providesAPIs. It fails with NullPointerException if the module returns null.
 */
package com.fentevia.thesurfnetwork.data.apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvidesAPIsFactory implements Factory<APIs> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvidesAPIsFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIs get() {
    // The Retrofit provider is consulted on every call, and this factory stores no APIs instance.
    return providesAPIs(module, retrofitProvider.get());
  }

  public static APIModule_ProvidesAPIsFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvidesAPIsFactory(module, retrofitProvider);
  }

  public static APIs providesAPIs(APIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesAPIs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
