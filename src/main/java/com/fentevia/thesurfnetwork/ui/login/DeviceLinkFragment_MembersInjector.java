/*
 * Fills DeviceLinkFragment's deviceLinkPresenter field with a presenter taken from the provider,
 * asking the provider once for each injectMembers call.
 */
package com.fentevia.thesurfnetwork.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLinkFragment_MembersInjector implements MembersInjector<DeviceLinkFragment> {
  private final Provider<DeviceLinkPresenter> deviceLinkPresenterProvider;

  public DeviceLinkFragment_MembersInjector(
      Provider<DeviceLinkPresenter> deviceLinkPresenterProvider) {
    this.deviceLinkPresenterProvider = deviceLinkPresenterProvider;
  }

  /**
   * create wraps the provider without calling it; the provider is only asked when a fragment is
   * injected.
   */
  public static MembersInjector<DeviceLinkFragment> create(
      Provider<DeviceLinkPresenter> deviceLinkPresenterProvider) {
    return new DeviceLinkFragment_MembersInjector(deviceLinkPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceLinkFragment instance) {
    injectDeviceLinkPresenter(instance, deviceLinkPresenterProvider.get());
  }

  public static void injectDeviceLinkPresenter(DeviceLinkFragment instance,
      DeviceLinkPresenter deviceLinkPresenter) {
    // Direct field assignment is why the fragment's field must stay non-private and in this
    // package.
    instance.deviceLinkPresenter = deviceLinkPresenter;
  }
}
