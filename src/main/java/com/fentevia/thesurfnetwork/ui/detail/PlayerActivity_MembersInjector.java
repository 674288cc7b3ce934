/*
 * Sets PlayerActivity's detailsPresenter from a Provider, calling the provider's get on each
 * injectMembers call and handing the result to the static injectDetailsPresenter.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<DetailsPresenter> detailsPresenterProvider;

  public PlayerActivity_MembersInjector(Provider<DetailsPresenter> detailsPresenterProvider) {
    this.detailsPresenterProvider = detailsPresenterProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<DetailsPresenter> detailsPresenterProvider) {
    return new PlayerActivity_MembersInjector(detailsPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    injectDetailsPresenter(instance, detailsPresenterProvider.get());
  }

  /**
   * Writes the field directly; the field has no access modifier, so this works only because the
   * class is in PlayerActivity's package.
   */
  public static void injectDetailsPresenter(PlayerActivity instance,
      DetailsPresenter detailsPresenter) {
    instance.detailsPresenter = detailsPresenter;
  }
}
