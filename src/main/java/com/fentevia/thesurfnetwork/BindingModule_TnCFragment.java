/*
 * Adds a TnCFragment entry to dagger.android's class-keyed injector factories, backed by the
 * subcomponent declared below.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.settings.TnCFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides all required dependencies about fragment
 */
@dagger.Module(subcomponents = BindingModule_TnCFragment.TnCFragmentSubcomponent.class)
public abstract class BindingModule_TnCFragment {
  private BindingModule_TnCFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TnCFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TnCFragmentSubcomponent.Factory factory);

  /**
   * The subcomponent has no modules, so TnCFragment's dependencies must all come from the parent
   * graph.
   */
  @Subcomponent
  public interface TnCFragmentSubcomponent extends AndroidInjector<TnCFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TnCFragment> {}
  }
}
