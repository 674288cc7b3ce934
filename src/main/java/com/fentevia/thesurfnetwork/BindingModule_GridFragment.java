/*
 * Lets GridFragment receive injection by declaring a per-instance subcomponent. Its factory is
 * bound into the injector map under GridFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.grid.GridFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_GridFragment.GridFragmentSubcomponent.class
)
public abstract class BindingModule_GridFragment {
  private BindingModule_GridFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GridFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GridFragmentSubcomponent.Factory builder);

  /**
   * Draws every binding from the parent component, because the subcomponent lists no modules.
   */
  @Subcomponent
  public interface GridFragmentSubcomponent extends AndroidInjector<GridFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GridFragment> {}
  }
}
