/*
 * Lets DetailsFragment receive injection, even though the module is named NewDetailsFragment. It
 * declares a per-instance subcomponent whose factory is bound under DetailsFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.detail.DetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_NewDetailsFragment.DetailsFragmentSubcomponent.class
)
public abstract class BindingModule_NewDetailsFragment {
  private BindingModule_NewDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is named after the injected type DetailsFragment, not after this module's
   * name.
   */
  @Subcomponent
  public interface DetailsFragmentSubcomponent extends AndroidInjector<DetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsFragment> {}
  }
}
