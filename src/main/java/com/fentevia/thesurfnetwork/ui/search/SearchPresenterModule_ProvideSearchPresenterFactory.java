/*
 * Dagger Factory that produces SearchPresenter through SearchPresenterModule: get() pulls a
 * DataManager and a Connectivity from their providers and passes them to the module method. The
 * factory caches nothing, so each get() builds a new presenter.
 */
package com.fentevia.thesurfnetwork.ui.search;

import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchPresenterModule_ProvideSearchPresenterFactory implements Factory<SearchPresenter> {
  private final SearchPresenterModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Connectivity> connectivityProvider;

  public SearchPresenterModule_ProvideSearchPresenterFactory(
      SearchPresenterModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<Connectivity> connectivityProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public SearchPresenter get() {
    // Both dependencies are requested again on every get() call.
    return provideSearchPresenter(module, dataManagerProvider.get(), connectivityProvider.get());
  }

  public static SearchPresenterModule_ProvideSearchPresenterFactory create(
      SearchPresenterModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<Connectivity> connectivityProvider) {
    // Static creation entry point; it only stores the module and the two providers, and nothing is
    // resolved until get() runs.
    return new SearchPresenterModule_ProvideSearchPresenterFactory(module, dataManagerProvider, connectivityProvider);
  }

  public static SearchPresenter provideSearchPresenter(
      SearchPresenterModule instance, DataManager dataManager, Connectivity connectivity) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method ever returns null.
    return Preconditions.checkNotNull(instance.provideSearchPresenter(dataManager, connectivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
