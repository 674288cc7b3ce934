/*
 * Dagger factory for Gson: get hands the stored module to the static provideGson, which calls
 * UtilModule.provideGson and throws a NullPointerException if that returns null.
 */
package com.fentevia.thesurfnetwork.util;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideGsonFactory implements Factory<Gson> {
  private final UtilModule module;

  public UtilModule_ProvideGsonFactory(UtilModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; no instance is kept.
   */
  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static UtilModule_ProvideGsonFactory create(UtilModule module) {
    return new UtilModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(UtilModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
