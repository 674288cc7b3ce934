/*
 * Lets a SignUpFragment be injected through dagger.android by mapping its class to a factory for a
 * subcomponent that this module declares.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.login.SignUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides all required dependencies about fragment
 */
@dagger.Module(subcomponents = BindingModule_SignUpFragment.SignUpFragmentSubcomponent.class)
public abstract class BindingModule_SignUpFragment {
  private BindingModule_SignUpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    /**
     * The body is empty because create(fragment), inherited from AndroidInjector.Factory, is the
     * only method needed; it seeds the fragment instance into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {
    }
  }
}
