/*
 * Builds a HomePresenter through its constructor from a Connectivity, a DataManager and a Gson.
 * Each provider is asked afresh on every call to get(), so each get() yields a new presenter
 * object.
 */
package com.fentevia.thesurfnetwork.ui.home;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Gson> gsonProvider;

  public HomePresenter_Factory(Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider, Provider<Gson> gsonProvider) {
    this.connectivityProvider = connectivityProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(connectivityProvider.get(), dataManagerProvider.get(), gsonProvider.get());
  }

  public static HomePresenter_Factory create(Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider, Provider<Gson> gsonProvider) {
    return new HomePresenter_Factory(connectivityProvider, dataManagerProvider, gsonProvider);
  }

  /**
   * Takes ready dependencies and skips the providers, so code that already holds them can build a
   * presenter without wrapping them in providers.
   */
  public static HomePresenter newInstance(Connectivity connectivity, DataManager dataManager,
      Gson gson) {
    return new HomePresenter(connectivity, dataManager, gson);
  }
}
