/*
 * Sets the loginPresenter field of a ForgotPasswordFragment from a Provider. injectMembers asks
 * the provider on every call, and the static injectLoginPresenter lets a caller assign a presenter
 * it already holds. The field is written directly, so it must stay non-private and visible in this
 * package.
 */
package com.fentevia.thesurfnetwork.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector
    implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new ForgotPasswordFragment_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(ForgotPasswordFragment instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
