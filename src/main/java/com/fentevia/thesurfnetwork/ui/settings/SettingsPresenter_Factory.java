/*
 * Builds SettingsPresenter through its @Inject constructor, taking Connectivity, DataManager and
 * Gson from three providers.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SettingsPresenter_Factory(Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider, Provider<Gson> gsonProvider) {
    this.connectivityProvider = connectivityProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Each get reads all three providers and constructs a new presenter, since nothing is cached
    // here.
    return newInstance(connectivityProvider.get(), dataManagerProvider.get(), gsonProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider, Provider<Gson> gsonProvider) {
    return new SettingsPresenter_Factory(connectivityProvider, dataManagerProvider, gsonProvider);
  }

  /**
   * The static route for callers that already hold the three dependencies and need no providers.
   */
  public static SettingsPresenter newInstance(Connectivity connectivity, DataManager dataManager,
      Gson gson) {
    return new SettingsPresenter(connectivity, dataManager, gson);
  }
}
