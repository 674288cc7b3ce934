/*
 * Lets SettingsFragment receive injection, even though the module name says DeviceSettings. It
 * declares a per-instance subcomponent whose factory is bound under SettingsFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_DeviceSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class BindingModule_DeviceSettingsFragment {
  private BindingModule_DeviceSettingsFragment() {}

  /**
   * The key is SettingsFragment.class, so the lookup matches on the fragment's type, not on this
   * module's name.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
