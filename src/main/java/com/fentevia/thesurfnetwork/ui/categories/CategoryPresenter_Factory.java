/*
 * Builds CategoryPresenter through its @Inject constructor. Each get call pulls a Connectivity, a
 * DataManager and a Gson from the three providers and hands them to newInstance, which calls the
 * constructor directly. Unlike the module's path, the Gson here comes from its provider.
 */
package com.fentevia.thesurfnetwork.ui.categories;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CategoryPresenter_Factory(Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider, Provider<Gson> gsonProvider) {
    this.connectivityProvider = connectivityProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CategoryPresenter get() {
    // Provider lookups happen on every get, so scoping depends on the providers passed in.
    return newInstance(connectivityProvider.get(), dataManagerProvider.get(), gsonProvider.get());
  }

  public static CategoryPresenter_Factory create(Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider, Provider<Gson> gsonProvider) {
    return new CategoryPresenter_Factory(connectivityProvider, dataManagerProvider, gsonProvider);
  }

  public static CategoryPresenter newInstance(Connectivity connectivity, DataManager dataManager,
      Gson gson) {
    // Calls the constructor without any null check on the arguments.
    return new CategoryPresenter(connectivity, dataManager, gson);
  }
}
