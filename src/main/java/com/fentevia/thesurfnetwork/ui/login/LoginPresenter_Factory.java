/*
 * A Dagger Factory that builds a LoginPresenter from three providers. Each get asks every provider
 * for a value and constructs a new presenter from them.
 */
package com.fentevia.thesurfnetwork.ui.login;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Gson> gsonProvider;

  public LoginPresenter_Factory(
      Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Gson> gsonProvider) {
    this.connectivityProvider = connectivityProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginPresenter get() {
    // Values are fetched anew on every call, so two calls give two presenter instances.
    return newInstance(connectivityProvider.get(), dataManagerProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps the three providers in a factory without resolving any of them yet.
   */
  public static LoginPresenter_Factory create(
      Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Gson> gsonProvider) {
    return new LoginPresenter_Factory(connectivityProvider, dataManagerProvider, gsonProvider);
  }

  /**
   * Constructs a presenter directly from ready values, skipping the providers.
   */
  public static LoginPresenter newInstance(
      Connectivity connectivity, DataManager dataManager, Gson gson) {
    return new LoginPresenter(connectivity, dataManager, gson);
  }
}
