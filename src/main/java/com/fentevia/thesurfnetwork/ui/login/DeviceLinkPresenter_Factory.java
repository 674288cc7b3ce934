/*
 * Builds a DeviceLinkPresenter through its injectable constructor from a Connectivity, a
 * DataManager and a Gson. Each provider is asked afresh on every get(), so every get() returns a
 * new presenter.
 */
package com.fentevia.thesurfnetwork.ui.login;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLinkPresenter_Factory implements Factory<DeviceLinkPresenter> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Gson> gsonProvider;

  public DeviceLinkPresenter_Factory(Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider, Provider<Gson> gsonProvider) {
    this.connectivityProvider = connectivityProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeviceLinkPresenter get() {
    return newInstance(connectivityProvider.get(), dataManagerProvider.get(), gsonProvider.get());
  }

  /**
   * create only stores the providers; none is asked for a value until get() runs.
   */
  public static DeviceLinkPresenter_Factory create(Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider, Provider<Gson> gsonProvider) {
    return new DeviceLinkPresenter_Factory(connectivityProvider, dataManagerProvider, gsonProvider);
  }

  /**
   * Takes ready dependencies and bypasses the providers, for callers that already hold them.
   */
  public static DeviceLinkPresenter newInstance(Connectivity connectivity, DataManager dataManager,
      Gson gson) {
    return new DeviceLinkPresenter(connectivity, dataManager, gson);
  }
}
