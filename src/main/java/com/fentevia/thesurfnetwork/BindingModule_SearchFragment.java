/*
 * Adds SearchFragment's injector factory to a map keyed by fragment class. dagger.android's
 * DispatchingAndroidInjector uses this map to find the matching subcomponent when the fragment
 * asks to be injected.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.search.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides all required dependencies about fragment
 */
@dagger.Module(subcomponents = BindingModule_SearchFragment.SearchFragmentSubcomponent.class)
public abstract class BindingModule_SearchFragment {
  private BindingModule_SearchFragment() {}

  /**
   * Binds the SearchFragment class key to this subcomponent's factory; a second map entry with the
   * same key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
