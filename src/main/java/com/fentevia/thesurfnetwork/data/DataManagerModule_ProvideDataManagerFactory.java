/*
 * Lets Dagger obtain the DataManager binding. The factory holds the module and one provider per
 * argument, and get() pulls a value from each provider and calls
 * DataManagerModule.provideDataManager. A null result from the module is rejected. The factory
 * keeps nothing between calls, so any singleton caching happens outside it.
 */
package com.fentevia.thesurfnetwork.data;

import android.content.Context;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.FuelTVApp;
import com.fentevia.thesurfnetwork.data.apis.APIs;
import com.fentevia.thesurfnetwork.data.keyvalue.KeyValueDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final DataManagerModule module;

  /**
   * Typed FuelTVApp but passed where a Context is expected, which works because a
   * DaggerApplication is an Android Context.
   */
  private final Provider<FuelTVApp> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<APIs> apisProvider;

  private final Provider<KeyValueDataSource> keyValueDataSourceProvider;

  public DataManagerModule_ProvideDataManagerFactory(DataManagerModule module,
      Provider<FuelTVApp> contextProvider, Provider<Gson> gsonProvider, Provider<APIs> apisProvider,
      Provider<KeyValueDataSource> keyValueDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.apisProvider = apisProvider;
    this.keyValueDataSourceProvider = keyValueDataSourceProvider;
  }

  @Override
  public DataManager get() {
    // Every provider is resolved on each call, in argument order, including those whose values the
    // module ignores.
    return provideDataManager(module, contextProvider.get(), gsonProvider.get(), apisProvider.get(), keyValueDataSourceProvider.get());
  }

  public static DataManagerModule_ProvideDataManagerFactory create(DataManagerModule module,
      Provider<FuelTVApp> contextProvider, Provider<Gson> gsonProvider, Provider<APIs> apisProvider,
      Provider<KeyValueDataSource> keyValueDataSourceProvider) {
    // Only stores the arguments; nothing is resolved until get() runs.
    return new DataManagerModule_ProvideDataManagerFactory(module, contextProvider, gsonProvider, apisProvider, keyValueDataSourceProvider);
  }

  public static DataManager provideDataManager(DataManagerModule instance, Context context,
      Gson gson, APIs apis, KeyValueDataSource keyValueDataSource) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideDataManager(context, gson, apis, keyValueDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
