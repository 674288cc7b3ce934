/*
 * Writes a LoginPresenter into SubscriptionRequiredFragment's package-visible loginPresenter
 * field. create wraps a Provider, and each injectMembers call takes one presenter from it and
 * passes it to injectLoginPresenter, which assigns the field.
 */
package com.fentevia.thesurfnetwork.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionRequiredFragment_MembersInjector implements MembersInjector<SubscriptionRequiredFragment> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public SubscriptionRequiredFragment_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SubscriptionRequiredFragment> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SubscriptionRequiredFragment_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionRequiredFragment instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(SubscriptionRequiredFragment instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
