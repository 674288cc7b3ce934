/*
 * Makes SubscriptionRequiredFragment injectable by dagger.android. It declares a subcomponent for
 * that fragment and puts the subcomponent's factory into the map keyed by fragment class.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.login.SubscriptionRequiredFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides all required dependencies about fragment
 */
@dagger.Module(subcomponents = BindingModule_SubscriptionRequiredFragment.SubscriptionRequiredFragmentSubcomponent.class)
public abstract class BindingModule_SubscriptionRequiredFragment {
  /**
   * The class is abstract and has only a private constructor, so it is never instantiated; Dagger
   * reads only its annotated binding method.
   */
  private BindingModule_SubscriptionRequiredFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubscriptionRequiredFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionRequiredFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface SubscriptionRequiredFragmentSubcomponent extends AndroidInjector<SubscriptionRequiredFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionRequiredFragment> {}
  }
}
