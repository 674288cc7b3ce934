/*
 * Lets DeviceLinkedSuccessFragment receive injection by declaring a per-instance subcomponent. Its
 * factory is bound into the injector map under DeviceLinkedSuccessFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.login.DeviceLinkedSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_DeviceLinkedSuccessFragment.DeviceLinkedSuccessFragmentSubcomponent.class
)
public abstract class BindingModule_DeviceLinkedSuccessFragment {
  private BindingModule_DeviceLinkedSuccessFragment() {}

  /**
   * The ClassKey must match the type the subcomponent injects. Otherwise the lookup by the
   * fragment's class would find no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceLinkedSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceLinkedSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeviceLinkedSuccessFragmentSubcomponent extends AndroidInjector<DeviceLinkedSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceLinkedSuccessFragment> {}
  }
}
