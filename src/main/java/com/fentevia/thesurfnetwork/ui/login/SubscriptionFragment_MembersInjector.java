/*
 * Writes a LoginPresenter into SubscriptionFragment's package-visible loginPresenter field. create
 * wraps a Provider, and each injectMembers call takes one presenter from it and hands it to
 * injectLoginPresenter.
 */
package com.fentevia.thesurfnetwork.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public SubscriptionFragment_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SubscriptionFragment_MembersInjector(loginPresenterProvider);
  }

  /**
   * Called through AndroidSupportInjection.inject in the fragment's onActivityCreated.
   */
  @Override
  public void injectMembers(SubscriptionFragment instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(SubscriptionFragment instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
