/*
 * Wraps SettingsPresenterModule's provider method as a Factory: get pulls a Connectivity and a
 * DataManager from their providers, passes them to the module and rejects a null result.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsPresenterModule_ProvideSettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsPresenterModule module;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SettingsPresenterModule_ProvideSettingsPresenterFactory(SettingsPresenterModule module,
      Provider<Connectivity> connectivityProvider, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.connectivityProvider = connectivityProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // This class keeps no instance, so each get returns whatever the module builds from fresh
    // provider lookups.
    return provideSettingsPresenter(module, connectivityProvider.get(), dataManagerProvider.get());
  }

  public static SettingsPresenterModule_ProvideSettingsPresenterFactory create(
      SettingsPresenterModule module, Provider<Connectivity> connectivityProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SettingsPresenterModule_ProvideSettingsPresenterFactory(module, connectivityProvider, dataManagerProvider);
  }

  public static SettingsPresenter provideSettingsPresenter(SettingsPresenterModule instance,
      Connectivity connectivity, DataManager dataManager) {
    // checkNotNull throws with this message if the module returns null, because the provider
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideSettingsPresenter(connectivity, dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
