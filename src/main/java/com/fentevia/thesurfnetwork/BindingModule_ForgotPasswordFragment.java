/*
 * Lets ForgotPasswordFragment receive injection by declaring a per-instance subcomponent. Its
 * factory is bound into the injector map under ForgotPasswordFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.login.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class
)
public abstract class BindingModule_ForgotPasswordFragment {
  private BindingModule_ForgotPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    /**
     * The factory receives the fragment instance and yields the injector that fills its fields.
     * Dagger provides the implementation.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {}
  }
}
