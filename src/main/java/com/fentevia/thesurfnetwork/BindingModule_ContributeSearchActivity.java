/*
 * Lets SearchActivity receive injection by declaring a per-instance subcomponent. Its factory is
 * bound into the injector map under SearchActivity.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.search.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_ContributeSearchActivity.SearchActivitySubcomponent.class
)
public abstract class BindingModule_ContributeSearchActivity {
  private BindingModule_ContributeSearchActivity() {}

  /**
   * The wildcard Factory<?> return type lets factories for different screen types share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchActivity> {}
  }
}
