/*
 * Sets the settingsPresenter field of CancelMembershipConfirmFragment from a Dagger Provider.
 * injectMembers asks the provider for an instance on every call and passes it to the static
 * injectSettingsPresenter, which writes the package-visible field directly. Whether each get
 * returns a new or a shared presenter depends on how the provider is bound.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelMembershipConfirmFragment_MembersInjector implements MembersInjector<CancelMembershipConfirmFragment> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  public CancelMembershipConfirmFragment_MembersInjector(
      Provider<SettingsPresenter> settingsPresenterProvider) {
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  public static MembersInjector<CancelMembershipConfirmFragment> create(
      Provider<SettingsPresenter> settingsPresenterProvider) {
    return new CancelMembershipConfirmFragment_MembersInjector(settingsPresenterProvider);
  }

  @Override
  public void injectMembers(CancelMembershipConfirmFragment instance) {
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
  }

  public static void injectSettingsPresenter(CancelMembershipConfirmFragment instance,
      SettingsPresenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }
}
