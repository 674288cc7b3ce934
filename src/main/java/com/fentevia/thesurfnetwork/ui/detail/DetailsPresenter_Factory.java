/*
 * Factory that builds DetailsPresenter straight from its @Inject constructor. It takes
 * Connectivity, DataManager and Gson from providers each time get is called, so every get makes a
 * new presenter. create wraps the providers, and newInstance builds from ready values. Unlike the
 * module path, this one uses the injected Gson.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPresenter_Factory implements Factory<DetailsPresenter> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Gson> gsonProvider;

  public DetailsPresenter_Factory(Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider, Provider<Gson> gsonProvider) {
    this.connectivityProvider = connectivityProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DetailsPresenter get() {
    return newInstance(connectivityProvider.get(), dataManagerProvider.get(), gsonProvider.get());
  }

  public static DetailsPresenter_Factory create(Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider, Provider<Gson> gsonProvider) {
    return new DetailsPresenter_Factory(connectivityProvider, dataManagerProvider, gsonProvider);
  }

  public static DetailsPresenter newInstance(Connectivity connectivity, DataManager dataManager,
      Gson gson) {
    return new DetailsPresenter(connectivity, dataManager, gson);
  }
}
