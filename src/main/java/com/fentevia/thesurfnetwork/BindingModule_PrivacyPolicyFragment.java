/*
 * Lets dagger.android member-inject a PrivacyPolicyFragment by adding a factory to a map keyed by
 * fragment class. Naming the subcomponent in the module's subcomponents attribute lets whichever
 * component includes this module create it.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.settings.PrivacyPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides all required dependencies about fragment
 */
@dagger.Module(subcomponents = BindingModule_PrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.class)
public abstract class BindingModule_PrivacyPolicyFragment {
  private BindingModule_PrivacyPolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyPolicyFragmentSubcomponent.Factory factory);

  /**
   * Declares no modules of its own, so the fragment can only receive objects that the parent graph
   * already provides.
   */
  @Subcomponent
  public interface PrivacyPolicyFragmentSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyPolicyFragment> {}
  }
}
