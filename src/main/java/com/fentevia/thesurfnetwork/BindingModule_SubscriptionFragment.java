/*
 * Registers a class-keyed factory for a SubscriptionFragment subcomponent, so that dagger.android
 * can inject that fragment from the graph of the component that includes this module.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.login.SubscriptionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides all required dependencies about fragment
 */
@dagger.Module(subcomponents = BindingModule_SubscriptionFragment.SubscriptionFragmentSubcomponent.class)
public abstract class BindingModule_SubscriptionFragment {
  private BindingModule_SubscriptionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubscriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface SubscriptionFragmentSubcomponent extends AndroidInjector<SubscriptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionFragment> {}
  }
}
