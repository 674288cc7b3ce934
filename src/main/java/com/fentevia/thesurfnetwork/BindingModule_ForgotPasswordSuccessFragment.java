/*
 * Lets ForgotPasswordSuccessFragment receive injection by declaring a per-instance subcomponent.
 * Its factory is bound into the injector map under ForgotPasswordSuccessFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.login.ForgotPasswordSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_ForgotPasswordSuccessFragment.ForgotPasswordSuccessFragmentSubcomponent.class
)
public abstract class BindingModule_ForgotPasswordSuccessFragment {
  /**
   * The private constructor prevents instantiation. Dagger only reads this module's binding and
   * subcomponent declarations.
   */
  private BindingModule_ForgotPasswordSuccessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordSuccessFragmentSubcomponent extends AndroidInjector<ForgotPasswordSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordSuccessFragment> {}
  }
}
