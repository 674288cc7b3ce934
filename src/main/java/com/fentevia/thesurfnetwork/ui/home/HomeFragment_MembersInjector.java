/*
 * Sets HomeFragment's homePresenter field, taking the value from the stored Provider each time
 * injectMembers runs.
 */
package com.fentevia.thesurfnetwork.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> homePresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> homePresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeFragment_MembersInjector(homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  /**
   * Writes the field directly, so homePresenter must not be private.
   */
  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
