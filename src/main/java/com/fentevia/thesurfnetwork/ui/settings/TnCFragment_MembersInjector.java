/*
 * Fills TnCFragment's @Inject field: injectMembers takes a SettingsPresenter from its provider and
 * assigns it directly to the settingsPresenter field, which must therefore not be private.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TnCFragment_MembersInjector implements MembersInjector<TnCFragment> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  public TnCFragment_MembersInjector(Provider<SettingsPresenter> settingsPresenterProvider) {
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  public static MembersInjector<TnCFragment> create(
      Provider<SettingsPresenter> settingsPresenterProvider) {
    return new TnCFragment_MembersInjector(settingsPresenterProvider);
  }

  @Override
  public void injectMembers(TnCFragment instance) {
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
  }

  /**
   * Static form that writes a given presenter without going through a provider; injectMembers
   * delegates to it.
   */
  public static void injectSettingsPresenter(TnCFragment instance,
      SettingsPresenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }
}
