/*
 * Dagger members injector for SearchFragment: injectMembers asks the SearchPresenter provider for
 * a presenter and stores it in the fragment's package-private field.
 */
package com.fentevia.thesurfnetwork.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> searchPresenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> searchPresenterProvider) {
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> searchPresenterProvider) {
    return new SearchFragment_MembersInjector(searchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // One get() call per injection; whether it returns a shared or a fresh presenter is up to the
    // provider passed in.
    injectSearchPresenter(instance, searchPresenterProvider.get());
  }

  public static void injectSearchPresenter(
      SearchFragment instance, SearchPresenter searchPresenter) {
    // The direct field write works because this class shares the fragment's package.
    instance.searchPresenter = searchPresenter;
  }
}
