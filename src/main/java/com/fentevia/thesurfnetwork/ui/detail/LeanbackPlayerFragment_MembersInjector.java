/*
 * Fills the detailsPresenter field of LeanbackPlayerFragment from a Dagger Provider, calling get()
 * once for each injection. create and the constructor only keep the provider, and
 * injectDetailsPresenter writes the field directly, so that field has to stay visible within this
 * package.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeanbackPlayerFragment_MembersInjector implements MembersInjector<LeanbackPlayerFragment> {
  private final Provider<DetailsPresenter> detailsPresenterProvider;

  public LeanbackPlayerFragment_MembersInjector(Provider<DetailsPresenter> detailsPresenterProvider) {
    this.detailsPresenterProvider = detailsPresenterProvider;
  }

  public static MembersInjector<LeanbackPlayerFragment> create(Provider<DetailsPresenter> detailsPresenterProvider) {
    return new LeanbackPlayerFragment_MembersInjector(detailsPresenterProvider);
  }

  @Override
  public void injectMembers(LeanbackPlayerFragment instance) {
    injectDetailsPresenter(instance, detailsPresenterProvider.get());
  }

  public static void injectDetailsPresenter(LeanbackPlayerFragment instance,
      DetailsPresenter detailsPresenter) {
    instance.detailsPresenter = detailsPresenter;
  }
}
