/*
 * Lets CancelMembershipConfirmFragment receive injection by declaring a per-instance subcomponent.
 * Its factory is bound into the injector map under CancelMembershipConfirmFragment.class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.settings.CancelMembershipConfirmFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BindingModule_CancelMembershipConfirmFragment.CancelMembershipConfirmFragmentSubcomponent.class
)
public abstract class BindingModule_CancelMembershipConfirmFragment {
  private BindingModule_CancelMembershipConfirmFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CancelMembershipConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancelMembershipConfirmFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CancelMembershipConfirmFragmentSubcomponent extends AndroidInjector<CancelMembershipConfirmFragment> {
    /**
     * The factory takes the fragment instance and returns an injector for it. Dagger supplies the
     * implementation, so the interface declares nothing of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancelMembershipConfirmFragment> {}
  }
}
