/*
 * Wraps GridPresenterModule.provideMainPresenter as a Factory. get takes a Connectivity and a
 * DataManager from their providers on every call and passes them to the module method. The
 * constructor and create only store the module and the providers, so nothing is fetched until get
 * runs.
 */
package com.fentevia.thesurfnetwork.ui.grid;

import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GridPresenterModule_ProvideMainPresenterFactory implements Factory<GridPresenter> {
  private final GridPresenterModule module;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public GridPresenterModule_ProvideMainPresenterFactory(GridPresenterModule module,
      Provider<Connectivity> connectivityProvider, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.connectivityProvider = connectivityProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GridPresenter get() {
    return provideMainPresenter(module, connectivityProvider.get(), dataManagerProvider.get());
  }

  public static GridPresenterModule_ProvideMainPresenterFactory create(GridPresenterModule module,
      Provider<Connectivity> connectivityProvider, Provider<DataManager> dataManagerProvider) {
    return new GridPresenterModule_ProvideMainPresenterFactory(module, connectivityProvider, dataManagerProvider);
  }

  public static GridPresenter provideMainPresenter(GridPresenterModule instance,
      Connectivity connectivity, DataManager dataManager) {
    // A null result from the module method makes checkNotNull throw with this message, so a null
    // presenter is never returned.
    return Preconditions.checkNotNull(instance.provideMainPresenter(connectivity, dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
