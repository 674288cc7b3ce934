/*
 * Sets the settingsPresenter field of PrivacyPolicyFragment from a Dagger Provider. injectMembers
 * fetches an instance from the provider on every call and hands it to the static
 * injectSettingsPresenter, which writes the package-visible field directly. Whether repeated gets
 * share one presenter depends on the provider's binding.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<SettingsPresenter> settingsPresenterProvider) {
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<SettingsPresenter> settingsPresenterProvider) {
    return new PrivacyPolicyFragment_MembersInjector(settingsPresenterProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
  }

  public static void injectSettingsPresenter(PrivacyPolicyFragment instance,
      SettingsPresenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }
}
