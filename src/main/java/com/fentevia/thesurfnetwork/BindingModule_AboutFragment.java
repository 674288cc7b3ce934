/*
 * Lets AboutFragment receive injection by declaring a subcomponent that injects one AboutFragment
 * instance. A binding places that subcomponent's factory into the injector map under
 * AboutFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.settings.AboutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_AboutFragment.AboutFragmentSubcomponent.class
)
public abstract class BindingModule_AboutFragment {
  private BindingModule_AboutFragment() {}

  /**
   * Binds only aliases the factory into the map. The parameter type selects which factory is used,
   * and ClassKey selects the map entry it fills.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
