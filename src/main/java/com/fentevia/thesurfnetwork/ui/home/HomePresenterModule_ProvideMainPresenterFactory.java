/*
 * Supplies a HomePresenter by calling the module's provideMainPresenter with a Connectivity and a
 * DataManager taken from their providers. Each get() asks both providers again and calls the
 * module again, so whether the same presenter comes back depends on the module and the providers.
 */
package com.fentevia.thesurfnetwork.ui.home;

import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePresenterModule_ProvideMainPresenterFactory implements Factory<HomePresenter> {
  private final HomePresenterModule module;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public HomePresenterModule_ProvideMainPresenterFactory(
      HomePresenterModule module,
      Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.connectivityProvider = connectivityProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return provideMainPresenter(module, connectivityProvider.get(), dataManagerProvider.get());
  }

  /**
   * create only stores the module and providers; nothing is asked for a value until get() runs.
   */
  public static HomePresenterModule_ProvideMainPresenterFactory create(
      HomePresenterModule module,
      Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new HomePresenterModule_ProvideMainPresenterFactory(
        module, connectivityProvider, dataManagerProvider);
  }

  public static HomePresenter provideMainPresenter(HomePresenterModule instance,
      Connectivity connectivity, DataManager dataManager) {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideMainPresenter(connectivity, dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
