/*
 * Lets DeviceLinkFragment receive injection by declaring a per-instance subcomponent. Its factory
 * is bound into the injector map under DeviceLinkFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.login.DeviceLinkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_DeviceLinkFragment.DeviceLinkFragmentSubcomponent.class
)
public abstract class BindingModule_DeviceLinkFragment {
  private BindingModule_DeviceLinkFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeviceLinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceLinkFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no scope annotation, so any unscoped dependency it hands over is created
   * anew for each injection.
   */
  @Subcomponent
  public interface DeviceLinkFragmentSubcomponent extends AndroidInjector<DeviceLinkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceLinkFragment> {}
  }
}
