/*
 * Lets MyAccountFragment receive injection by declaring a per-instance subcomponent. Its factory
 * is bound into the injector map under MyAccountFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.settings.MyAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_MyAccountFragment.MyAccountFragmentSubcomponent.class
)
public abstract class BindingModule_MyAccountFragment {
  private BindingModule_MyAccountFragment() {}

  /**
   * The parameter type picks this module's subcomponent factory, and ClassKey names the map entry
   * it fills.
   */
  @Binds
  @IntoMap
  @ClassKey(MyAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyAccountFragmentSubcomponent extends AndroidInjector<MyAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountFragment> {}
  }
}
