/*
 * Lets CategoryFragment receive injection by declaring a per-instance subcomponent. Its factory is
 * mapped under CategoryFragment.class so the injector can find it by the fragment's class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.categories.CategoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_CategoryFragment.CategoryFragmentSubcomponent.class
)
public abstract class BindingModule_CategoryFragment {
  /**
   * The private constructor keeps this module from being created, since Dagger uses only its
   * declarations.
   */
  private BindingModule_CategoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
  }
}
