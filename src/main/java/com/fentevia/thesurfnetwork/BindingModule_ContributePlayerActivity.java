/*
 * Lets PlayerActivity receive injection by declaring a per-instance subcomponent. Its factory is
 * bound into the injector map under PlayerActivity.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.detail.PlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_ContributePlayerActivity.PlayerActivitySubcomponent.class
)
public abstract class BindingModule_ContributePlayerActivity {
  private BindingModule_ContributePlayerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so PlayerActivity is injected only with bindings visible
   * from the parent component.
   */
  @Subcomponent
  public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerActivity> {}
  }
}
