/*
 * Lets LeanbackPlayerFragment receive injection by declaring a per-instance subcomponent. Its
 * factory is bound into the injector map under LeanbackPlayerFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.detail.LeanbackPlayerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_LeanbackPlayerFragment.LeanbackPlayerFragmentSubcomponent.class
)
public abstract class BindingModule_LeanbackPlayerFragment {
  private BindingModule_LeanbackPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LeanbackPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeanbackPlayerFragmentSubcomponent.Factory builder);

  /**
   * Injects a single LeanbackPlayerFragment per instance and carries no scope, so unscoped
   * dependencies are created per injection.
   */
  @Subcomponent
  public interface LeanbackPlayerFragmentSubcomponent extends AndroidInjector<LeanbackPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeanbackPlayerFragment> {}
  }
}
