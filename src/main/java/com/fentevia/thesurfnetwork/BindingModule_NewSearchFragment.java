/*
 * Lets NewSearchFragment receive injection by declaring a per-instance subcomponent. Its factory
 * is bound into the injector map under NewSearchFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.search.NewSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_NewSearchFragment.NewSearchFragmentSubcomponent.class
)
public abstract class BindingModule_NewSearchFragment {
  /**
   * The private constructor prevents instantiation. Dagger uses only the binding and the
   * subcomponent declared here.
   */
  private BindingModule_NewSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewSearchFragmentSubcomponent extends AndroidInjector<NewSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewSearchFragment> {}
  }
}
