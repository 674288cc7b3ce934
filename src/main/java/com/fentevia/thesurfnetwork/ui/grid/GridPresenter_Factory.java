/*
 * Builds GridPresenter through its @Inject constructor. get takes a Connectivity, a DataManager
 * and a Gson from their providers on every call and passes them to newInstance, so each call
 * returns a new presenter. The constructor and create only store the providers.
 */
package com.fentevia.thesurfnetwork.ui.grid;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GridPresenter_Factory implements Factory<GridPresenter> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Gson> gsonProvider;

  public GridPresenter_Factory(Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider, Provider<Gson> gsonProvider) {
    this.connectivityProvider = connectivityProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GridPresenter get() {
    return newInstance(connectivityProvider.get(), dataManagerProvider.get(), gsonProvider.get());
  }

  public static GridPresenter_Factory create(Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider, Provider<Gson> gsonProvider) {
    return new GridPresenter_Factory(connectivityProvider, dataManagerProvider, gsonProvider);
  }

  public static GridPresenter newInstance(Connectivity connectivity, DataManager dataManager,
      Gson gson) {
    return new GridPresenter(connectivity, dataManager, gson);
  }
}
