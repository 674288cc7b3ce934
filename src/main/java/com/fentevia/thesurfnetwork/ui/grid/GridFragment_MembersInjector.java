/*
 * Sets GridFragment's gridPresenter field from a provider. injectMembers takes a value from the
 * provider on each call and writes the package-private field directly.
 */
package com.fentevia.thesurfnetwork.ui.grid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridFragment_MembersInjector implements MembersInjector<GridFragment> {
  private final Provider<GridPresenter> gridPresenterProvider;

  public GridFragment_MembersInjector(Provider<GridPresenter> gridPresenterProvider) {
    this.gridPresenterProvider = gridPresenterProvider;
  }

  public static MembersInjector<GridFragment> create(Provider<GridPresenter> gridPresenterProvider) {
    return new GridFragment_MembersInjector(gridPresenterProvider);
  }

  @Override
  public void injectMembers(GridFragment instance) {
    injectGridPresenter(instance, gridPresenterProvider.get());
  }

  public static void injectGridPresenter(GridFragment instance, GridPresenter gridPresenter) {
    instance.gridPresenter = gridPresenter;
  }
}
