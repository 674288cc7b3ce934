/*
 * Dagger members injector for NewSearchFragment: it holds a SearchPresenter provider and, in
 * injectMembers, asks it for a presenter and stores that presenter in the fragment.
 */
package com.fentevia.thesurfnetwork.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSearchFragment_MembersInjector
    implements MembersInjector<NewSearchFragment> {
  private final Provider<SearchPresenter> searchPresenterProvider;

  public NewSearchFragment_MembersInjector(Provider<SearchPresenter> searchPresenterProvider) {
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<NewSearchFragment> create(
      Provider<SearchPresenter> searchPresenterProvider) {
    return new NewSearchFragment_MembersInjector(searchPresenterProvider);
  }

  @Override
  public void injectMembers(NewSearchFragment instance) {
    // Each injection calls get() once; whether that returns a shared or a fresh presenter depends
    // on the provider passed in.
    injectSearchPresenter(instance, searchPresenterProvider.get());
  }

  public static void injectSearchPresenter(
      NewSearchFragment instance, SearchPresenter searchPresenter) {
    // The field can be written directly because it is package-private and this class is in the
    // same package.
    instance.searchPresenter = searchPresenter;
  }
}
