/*
 * Supplies CategoryFragment's injected presenter. injectMembers takes one CategoryPresenter from
 * its provider and writes it into the fragment's field, and the static injectCategoryPresenter
 * does the same write with a presenter passed in.
 */
package com.fentevia.thesurfnetwork.ui.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryPresenter> categoryPresenterProvider;

  public CategoryFragment_MembersInjector(
      Provider<CategoryPresenter> categoryPresenterProvider) {
    this.categoryPresenterProvider = categoryPresenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryPresenter> categoryPresenterProvider) {
    return new CategoryFragment_MembersInjector(categoryPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    injectCategoryPresenter(instance, categoryPresenterProvider.get());
  }

  public static void injectCategoryPresenter(CategoryFragment instance,
      CategoryPresenter categoryPresenter) {
    // This is a direct field write, so categoryPresenter must stay non-private and in this
    // package.
    instance.categoryPresenter = categoryPresenter;
  }
}
