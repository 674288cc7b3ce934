/*
 * Sets SignUpFragment's loginPresenter field from a provider. injectMembers takes a value from the
 * provider on each call and hands it to injectLoginPresenter, which assigns the field directly.
 */
package com.fentevia.thesurfnetwork.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public SignUpFragment_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SignUpFragment_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Each injection takes a fresh value from the provider.
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(
      SignUpFragment instance, LoginPresenter loginPresenter) {
    // The field is package-private, so this class in the same package can write it directly.
    instance.loginPresenter = loginPresenter;
  }
}
