/*
 * Lets HomeFragment receive injection by declaring a per-instance subcomponent. Its factory is
 * bound into the injector map under HomeFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_HomeFragment.HomeFragmentSubcomponent.class
)
public abstract class BindingModule_HomeFragment {
  private BindingModule_HomeFragment() {}

  /**
   * IntoMap adds this entry to the shared class-keyed map rather than binding a single factory on
   * its own.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
