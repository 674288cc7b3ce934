/*
 * Dagger factory that turns the module's provider method into a Factory of KeyValueDataSource. The
 * constructor or create() stores the module and a Context provider. Each get() pulls a Context and
 * passes it to the static helper, which calls the module.
 */
package com.fentevia.thesurfnetwork.data.keyvalue;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyValueDataSourceModule_ProvideKeyValueDataSourceFactory
    implements Factory<KeyValueDataSource> {
  private final KeyValueDataSourceModule module;

  private final Provider<Context> contextProvider;

  public KeyValueDataSourceModule_ProvideKeyValueDataSourceFactory(
      KeyValueDataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * This factory does not cache, so each get() calls the module again and builds a new data
   * source.
   */
  @Override
  public KeyValueDataSource get() {
    return provideKeyValueDataSource(module, contextProvider.get());
  }

  public static KeyValueDataSourceModule_ProvideKeyValueDataSourceFactory create(
      KeyValueDataSourceModule module, Provider<Context> contextProvider) {
    return new KeyValueDataSourceModule_ProvideKeyValueDataSourceFactory(module, contextProvider);
  }

  public static KeyValueDataSource provideKeyValueDataSource(
      KeyValueDataSourceModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideKeyValueDataSource(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
