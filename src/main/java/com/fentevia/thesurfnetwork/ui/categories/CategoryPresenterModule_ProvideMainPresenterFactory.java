/*
 * Obtains CategoryPresenter through CategoryPresenterModule's provider method. get pulls a
 * Connectivity and a DataManager from their providers and passes them, with the module instance,
 * to the static provideMainPresenter, which calls the module method and rejects a null result.
 * create wires the module and providers into a new factory.
 */
package com.fentevia.thesurfnetwork.ui.categories;

import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryPresenterModule_ProvideMainPresenterFactory implements Factory<CategoryPresenter> {
  private final CategoryPresenterModule module;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public CategoryPresenterModule_ProvideMainPresenterFactory(CategoryPresenterModule module,
      Provider<Connectivity> connectivityProvider, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.connectivityProvider = connectivityProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CategoryPresenter get() {
    // Each call pulls fresh values from both providers before building.
    return provideMainPresenter(module, connectivityProvider.get(), dataManagerProvider.get());
  }

  public static CategoryPresenterModule_ProvideMainPresenterFactory create(
      CategoryPresenterModule module, Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new CategoryPresenterModule_ProvideMainPresenterFactory(module, connectivityProvider, dataManagerProvider);
  }

  public static CategoryPresenter provideMainPresenter(CategoryPresenterModule instance,
      Connectivity connectivity, DataManager dataManager) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module method returns null.
    return Preconditions.checkNotNull(instance.provideMainPresenter(connectivity, dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
