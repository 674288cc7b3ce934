/*
 * Sets the settingsPresenter field of MyAccountFragment from a Dagger Provider. injectMembers gets
 * an instance from the provider on every call and passes it to the static injectSettingsPresenter,
 * which assigns the package-visible field directly. Whether each get yields a new presenter
 * depends on how the provider is bound.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  public MyAccountFragment_MembersInjector(Provider<SettingsPresenter> settingsPresenterProvider) {
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<SettingsPresenter> settingsPresenterProvider) {
    return new MyAccountFragment_MembersInjector(settingsPresenterProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
  }

  public static void injectSettingsPresenter(MyAccountFragment instance,
      SettingsPresenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }
}
