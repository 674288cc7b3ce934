/*
 * Dagger factory for Connectivity. get takes a fresh Context from the stored provider and passes
 * it with the module to the static provideConnectivity. That method calls
 * UtilModule.provideConnectivity and throws a NullPointerException with the shown message if the
 * result is null.
 */
package com.fentevia.thesurfnetwork.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideConnectivityFactory implements Factory<Connectivity> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideConnectivityFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Caches nothing: each call builds a new Connectivity.
   */
  @Override
  public Connectivity get() {
    return provideConnectivity(module, contextProvider.get());
  }

  public static UtilModule_ProvideConnectivityFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideConnectivityFactory(module, contextProvider);
  }

  public static Connectivity provideConnectivity(UtilModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideConnectivity(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
