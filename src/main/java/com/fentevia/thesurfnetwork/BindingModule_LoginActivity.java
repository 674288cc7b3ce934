/*
 * Lets LoginActivity receive injection by declaring a per-instance subcomponent. Its factory is
 * bound into the injector map under LoginActivity.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_LoginActivity.LoginActivitySubcomponent.class
)
public abstract class BindingModule_LoginActivity {
  private BindingModule_LoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * The factory takes the activity instance and returns its injector. Dagger supplies the
     * implementation.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
