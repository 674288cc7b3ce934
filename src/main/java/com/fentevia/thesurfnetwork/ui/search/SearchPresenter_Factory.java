/*
 * Dagger Factory for SearchPresenter's @Inject constructor: get() asks each provider for its
 * dependency and passes both to newInstance, which creates a new presenter on every call.
 */
package com.fentevia.thesurfnetwork.ui.search;

import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.util.Connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<DataManager> managerProvider;

  private final Provider<Connectivity> connectivityProvider;

  public SearchPresenter_Factory(
      Provider<DataManager> managerProvider, Provider<Connectivity> connectivityProvider) {
    this.managerProvider = managerProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public SearchPresenter get() {
    // No caching here; a scoped, single presenter can only come from whatever holds this factory.
    return newInstance(managerProvider.get(), connectivityProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<DataManager> managerProvider, Provider<Connectivity> connectivityProvider) {
    return new SearchPresenter_Factory(managerProvider, connectivityProvider);
  }

  /**
   * Builds a presenter straight from the given dependencies, without going through any provider.
   */
  public static SearchPresenter newInstance(DataManager manager, Connectivity connectivity) {
    return new SearchPresenter(manager, connectivity);
  }
}
