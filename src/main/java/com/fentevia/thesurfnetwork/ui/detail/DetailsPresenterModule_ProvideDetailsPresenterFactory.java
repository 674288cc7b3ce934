/*
 * Factory that gets DetailsPresenter through DetailsPresenterModule. Each get call pulls a
 * Connectivity and a DataManager from its providers and passes them to the module's provider
 * method. The static provideDetailsPresenter rejects a null result with Dagger's
 * Preconditions.checkNotNull, which throws a NullPointerException with the given message, because
 * the method is not marked @Nullable. This factory keeps no instance of its own, so each get asks
 * the module again.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsPresenterModule_ProvideDetailsPresenterFactory implements Factory<DetailsPresenter> {
  private final DetailsPresenterModule module;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DetailsPresenterModule_ProvideDetailsPresenterFactory(DetailsPresenterModule module,
      Provider<Connectivity> connectivityProvider, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.connectivityProvider = connectivityProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailsPresenter get() {
    // The providers are queried on every get, so each presenter receives whatever instances the
    // providers hand out at that moment.
    return provideDetailsPresenter(module, connectivityProvider.get(), dataManagerProvider.get());
  }

  public static DetailsPresenterModule_ProvideDetailsPresenterFactory create(
      DetailsPresenterModule module, Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new DetailsPresenterModule_ProvideDetailsPresenterFactory(module, connectivityProvider, dataManagerProvider);
  }

  /**
   * Static so that the factory and any other caller share the null check without needing a factory
   * instance.
   */
  public static DetailsPresenter provideDetailsPresenter(DetailsPresenterModule instance,
      Connectivity connectivity, DataManager dataManager) {
    return Preconditions.checkNotNull(instance.provideDetailsPresenter(connectivity, dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
