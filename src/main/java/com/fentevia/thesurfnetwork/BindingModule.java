/*
 * Registers, for Dagger Android, each activity and fragment that gets member injection. Each
 * abstract method is paired with a companion module named BindingModule_ plus the method name.
 * That module binds a factory for the returned type into a map keyed by class. At runtime the
 * injector looks up the instance's class in that map, builds a subcomponent with the factory and
 * fills the instance's injected fields. This only takes effect once a component includes this
 * module.
 */
package com.fentevia.thesurfnetwork;

import com.fentevia.thesurfnetwork.ui.categories.CategoryFragment;
import com.fentevia.thesurfnetwork.ui.detail.DetailsFragment;
import com.fentevia.thesurfnetwork.ui.detail.LeanbackPlayerFragment;
import com.fentevia.thesurfnetwork.ui.detail.PlayerActivity;
import com.fentevia.thesurfnetwork.ui.grid.GridFragment;
import com.fentevia.thesurfnetwork.ui.home.HomeFragment;
import com.fentevia.thesurfnetwork.ui.login.DeviceLinkFragment;
import com.fentevia.thesurfnetwork.ui.login.DeviceLinkedSuccessFragment;
import com.fentevia.thesurfnetwork.ui.login.ForgotPasswordFragment;
import com.fentevia.thesurfnetwork.ui.login.ForgotPasswordSuccessFragment;
import com.fentevia.thesurfnetwork.ui.login.LoginActivity;
import com.fentevia.thesurfnetwork.ui.login.LoginFragment;
import com.fentevia.thesurfnetwork.ui.login.SignUpFragment;
import com.fentevia.thesurfnetwork.ui.login.SubscriptionFragment;
import com.fentevia.thesurfnetwork.ui.login.SubscriptionRequiredFragment;
import com.fentevia.thesurfnetwork.ui.search.NewSearchFragment;
import com.fentevia.thesurfnetwork.ui.search.SearchActivity;
import com.fentevia.thesurfnetwork.ui.search.SearchFragment;
import com.fentevia.thesurfnetwork.ui.settings.AboutFragment;
import com.fentevia.thesurfnetwork.ui.settings.CancelMembershipConfirmFragment;
import com.fentevia.thesurfnetwork.ui.settings.MyAccountFragment;
import com.fentevia.thesurfnetwork.ui.settings.PrivacyPolicyFragment;
import com.fentevia.thesurfnetwork.ui.settings.SettingsFragment;
import com.fentevia.thesurfnetwork.ui.settings.TnCFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger reads only the method signatures here. A module made up of abstract methods is never
 * instantiated, so it must stay abstract and hold no state.
 */
@Module
public abstract class BindingModule {
    
    /**
     * Each method tells Dagger Android to generate a subcomponent
     * that injects the returned activity or fragment.
     */
    @ContributesAndroidInjector
    abstract LoginActivity loginActivity();
    /**
     * The map key is the returned type, not the method name. Each return type may therefore appear
     * only once, because a second method returning the same class would give a duplicate map key,
     * which Dagger rejects at build time.
     */
    @ContributesAndroidInjector
    abstract LoginFragment loginFragment();
    @ContributesAndroidInjector
    abstract DeviceLinkFragment deviceLinkFragment();
    @ContributesAndroidInjector
    abstract DeviceLinkedSuccessFragment deviceLinkedSuccessFragment();
    @ContributesAndroidInjector
    abstract SubscriptionRequiredFragment subscriptionRequiredFragment();
    @ContributesAndroidInjector
    abstract SubscriptionFragment subscriptionFragment();
    @ContributesAndroidInjector
    abstract SignUpFragment signUpFragment();
    @ContributesAndroidInjector
    abstract TnCFragment tnCFragment();
    @ContributesAndroidInjector
    abstract PrivacyPolicyFragment privacyPolicyFragment();
    /**
     * The method name and the returned type differ here. The companion module is
     * BindingModule_DeviceSettingsFragment, while its subcomponent and map key use
     * SettingsFragment.
     */
    @ContributesAndroidInjector
    abstract SettingsFragment deviceSettingsFragment();
    @ContributesAndroidInjector
    abstract HomeFragment homeFragment();
    @ContributesAndroidInjector
    abstract SearchFragment searchFragment();
    @ContributesAndroidInjector
    abstract NewSearchFragment newSearchFragment();
    @ContributesAndroidInjector
    abstract GridFragment gridFragment();
    @ContributesAndroidInjector
    abstract CategoryFragment categoryFragment();
    @ContributesAndroidInjector
    abstract ForgotPasswordFragment forgotPasswordFragment();
    @ContributesAndroidInjector
    abstract ForgotPasswordSuccessFragment forgotPasswordSuccessFragment();
    @ContributesAndroidInjector
    abstract MyAccountFragment myAccountFragment();
    @ContributesAndroidInjector
    abstract CancelMembershipConfirmFragment cancelMembershipConfirmFragment();
    /**
     * The contribute prefix only shapes the companion module's name,
     * BindingModule_ContributeSearchActivity. Its subcomponent is still named
     * SearchActivitySubcomponent, after the returned type.
     */
    @ContributesAndroidInjector
    abstract SearchActivity contributeSearchActivity();
    @ContributesAndroidInjector
    abstract PlayerActivity contributePlayerActivity();
    @ContributesAndroidInjector
    abstract DetailsFragment newDetailsFragment();
    @ContributesAndroidInjector
    abstract LeanbackPlayerFragment leanbackPlayerFragment();
    /**
     * A new screen needs its own method here. Without one, injecting that screen fails at runtime
     * because no factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract AboutFragment aboutFragment();

}
