/*
 * Builds the app's object graph with Dagger and hands out presenters to activities and fragments.
 * The builder takes the FuelTVApp instance, and the private constructor fills every provider field
 * in dependency order. inject(FuelTVApp) then gives the app a dispatching injector keyed by screen
 * class. When a screen asks to be injected, the dispatcher finds that screen's factory, builds a
 * small subcomponent, and the subcomponent sets the screen's presenter. Presenters, and the
 * network, storage and JSON objects behind them, come from caching providers, so each is a single
 * instance per component. LoginPresenter and DeviceLinkPresenter are built fresh for every
 * injection.
 */
package com.fentevia.thesurfnetwork;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.data.DataManagerModule;
import com.fentevia.thesurfnetwork.data.DataManagerModule_ProvideDataManagerFactory;
import com.fentevia.thesurfnetwork.data.apis.APIModule;
import com.fentevia.thesurfnetwork.data.apis.APIModule_ProvideHttpLoggingInterceptorFactory;
import com.fentevia.thesurfnetwork.data.apis.APIModule_ProvideOkHttpClientFactory;
import com.fentevia.thesurfnetwork.data.apis.APIModule_ProvideRetrofitFactory;
import com.fentevia.thesurfnetwork.data.apis.APIModule_ProvidesAPIsFactory;
import com.fentevia.thesurfnetwork.data.apis.APIs;
import com.fentevia.thesurfnetwork.data.keyvalue.KeyValueDataSource;
import com.fentevia.thesurfnetwork.data.keyvalue.KeyValueDataSourceModule;
import com.fentevia.thesurfnetwork.data.keyvalue.KeyValueDataSourceModule_ProvideKeyValueDataSourceFactory;
import com.fentevia.thesurfnetwork.ui.categories.CategoryFragment;
import com.fentevia.thesurfnetwork.ui.categories.CategoryFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.categories.CategoryPresenter;
import com.fentevia.thesurfnetwork.ui.categories.CategoryPresenterModule;
import com.fentevia.thesurfnetwork.ui.categories.CategoryPresenterModule_ProvideMainPresenterFactory;
import com.fentevia.thesurfnetwork.ui.detail.DetailsFragment;
import com.fentevia.thesurfnetwork.ui.detail.DetailsFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.detail.DetailsPresenter;
import com.fentevia.thesurfnetwork.ui.detail.DetailsPresenterModule;
import com.fentevia.thesurfnetwork.ui.detail.DetailsPresenterModule_ProvideDetailsPresenterFactory;
import com.fentevia.thesurfnetwork.ui.detail.LeanbackPlayerFragment;
import com.fentevia.thesurfnetwork.ui.detail.LeanbackPlayerFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.detail.PlayerActivity;
import com.fentevia.thesurfnetwork.ui.detail.PlayerActivity_MembersInjector;
import com.fentevia.thesurfnetwork.ui.grid.GridFragment;
import com.fentevia.thesurfnetwork.ui.grid.GridFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.grid.GridPresenter;
import com.fentevia.thesurfnetwork.ui.grid.GridPresenterModule;
import com.fentevia.thesurfnetwork.ui.grid.GridPresenterModule_ProvideMainPresenterFactory;
import com.fentevia.thesurfnetwork.ui.home.HomeFragment;
import com.fentevia.thesurfnetwork.ui.home.HomeFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.home.HomePresenter;
import com.fentevia.thesurfnetwork.ui.home.HomePresenterModule;
import com.fentevia.thesurfnetwork.ui.home.HomePresenterModule_ProvideMainPresenterFactory;
import com.fentevia.thesurfnetwork.ui.login.DeviceLinkFragment;
import com.fentevia.thesurfnetwork.ui.login.DeviceLinkFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.login.DeviceLinkPresenter;
import com.fentevia.thesurfnetwork.ui.login.DeviceLinkedSuccessFragment;
import com.fentevia.thesurfnetwork.ui.login.ForgotPasswordFragment;
import com.fentevia.thesurfnetwork.ui.login.ForgotPasswordFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.login.ForgotPasswordSuccessFragment;
import com.fentevia.thesurfnetwork.ui.login.LoginActivity;
import com.fentevia.thesurfnetwork.ui.login.LoginActivity_MembersInjector;
import com.fentevia.thesurfnetwork.ui.login.LoginFragment;
import com.fentevia.thesurfnetwork.ui.login.LoginFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.login.LoginPresenter;
import com.fentevia.thesurfnetwork.ui.login.SignUpFragment;
import com.fentevia.thesurfnetwork.ui.login.SignUpFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.login.SubscriptionFragment;
import com.fentevia.thesurfnetwork.ui.login.SubscriptionFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.login.SubscriptionRequiredFragment;
import com.fentevia.thesurfnetwork.ui.login.SubscriptionRequiredFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.search.NewSearchFragment;
import com.fentevia.thesurfnetwork.ui.search.NewSearchFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.search.SearchActivity;
import com.fentevia.thesurfnetwork.ui.search.SearchFragment;
import com.fentevia.thesurfnetwork.ui.search.SearchFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.search.SearchPresenter;
import com.fentevia.thesurfnetwork.ui.search.SearchPresenterModule;
import com.fentevia.thesurfnetwork.ui.search.SearchPresenterModule_ProvideSearchPresenterFactory;
import com.fentevia.thesurfnetwork.ui.settings.AboutFragment;
import com.fentevia.thesurfnetwork.ui.settings.CancelMembershipConfirmFragment;
import com.fentevia.thesurfnetwork.ui.settings.CancelMembershipConfirmFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.settings.MyAccountFragment;
import com.fentevia.thesurfnetwork.ui.settings.MyAccountFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.settings.PrivacyPolicyFragment;
import com.fentevia.thesurfnetwork.ui.settings.PrivacyPolicyFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.settings.SettingsFragment;
import com.fentevia.thesurfnetwork.ui.settings.SettingsFragment_MembersInjector;
import com.fentevia.thesurfnetwork.ui.settings.SettingsPresenter;
import com.fentevia.thesurfnetwork.ui.settings.SettingsPresenterModule;
import com.fentevia.thesurfnetwork.ui.settings.SettingsPresenterModule_ProvideSettingsPresenterFactory;
import com.fentevia.thesurfnetwork.ui.settings.TnCFragment;
import com.fentevia.thesurfnetwork.ui.settings.TnCFragment_MembersInjector;
import com.fentevia.thesurfnetwork.util.Connectivity;
import com.fentevia.thesurfnetwork.util.UtilModule;
import com.fentevia.thesurfnetwork.util.UtilModule_ProvideConnectivityFactory;
import com.fentevia.thesurfnetwork.util.UtilModule_ProvideGsonFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The class-wide unchecked suppression covers the raw (Provider) casts. They are used when typed
 * factory providers go into the class-keyed map and when the app provider is handed to module
 * factories.
 */
@SuppressWarnings("unchecked")
public final class DaggerMainComponent implements MainComponent {
  /**
   * Wraps the FuelTVApp given to the builder. The Connectivity, KeyValueDataSource and DataManager
   * factories read the application through it.
   */
  private Provider<FuelTVApp> seedInstanceProvider;

  /**
   * There are 24 fields of this form, one per injectable screen type. Each holds an anonymous
   * provider that returns a new, stateless subcomponent factory on every get(). All of them are
   * registered by class in the dispatcher map.
   */
  private Provider<BindingModule_HomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_GridFragment.GridFragmentSubcomponent.Factory> gridFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_NewDetailsFragment.DetailsFragmentSubcomponent.Factory> detailsFragmentSubcomponentFactoryProvider;

  /**
   * Activities and fragments share the same mechanism. LoginActivity, PlayerActivity and
   * SearchActivity are keyed in the same map as the fragments.
   */
  private Provider<BindingModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<BindingModule_LoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_DeviceLinkFragment.DeviceLinkFragmentSubcomponent.Factory> deviceLinkFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_DeviceLinkedSuccessFragment.DeviceLinkedSuccessFragmentSubcomponent.Factory> deviceLinkedSuccessFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_SubscriptionFragment.SubscriptionFragmentSubcomponent.Factory> subscriptionFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_SubscriptionRequiredFragment.SubscriptionRequiredFragmentSubcomponent.Factory> subscriptionRequiredFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_DeviceSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_MyAccountFragment.MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_CancelMembershipConfirmFragment.CancelMembershipConfirmFragmentSubcomponent.Factory> cancelMembershipConfirmFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_ForgotPasswordSuccessFragment.ForgotPasswordSuccessFragmentSubcomponent.Factory> forgotPasswordSuccessFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_TnCFragment.TnCFragmentSubcomponent.Factory> tnCFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_PrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.Factory> privacyPolicyFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_ContributePlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

  private Provider<BindingModule_LeanbackPlayerFragment.LeanbackPlayerFragmentSubcomponent.Factory> leanbackPlayerFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_ContributeSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<BindingModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_NewSearchFragment.NewSearchFragmentSubcomponent.Factory> newSearchFragmentSubcomponentFactoryProvider;

  private Provider<BindingModule_SignUpFragment.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

  /**
   * Every field from here down holds a DoubleCheck provider. The first get() runs the module
   * method and each later get() returns that same object. This makes Connectivity, the network
   * stack, DataManager and all six presenters single instances within one component.
   */
  private Provider<Connectivity> provideConnectivityProvider;

  /**
   * The one Gson instance is shared by Retrofit, DataManager, LoginPresenter and
   * DeviceLinkPresenter.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Used only as an input to the OkHttpClient provider. Nothing injects it directly.
   */
  private Provider<Interceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Built from the cached interceptor, so every request through this client passes the same
   * interceptor instance.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Combines the shared OkHttpClient and Gson. Only the APIs provider reads it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The API object is created once from the shared Retrofit instance and is consumed only by
   * DataManager here.
   */
  private Provider<APIs> providesAPIsProvider;

  /**
   * Backed by the application instance. DataManager is its only consumer in this component.
   */
  private Provider<KeyValueDataSource> provideKeyValueDataSourceProvider;

  /**
   * Joins the application, Gson, APIs and key-value storage. Every presenter, scoped or not,
   * receives this same DataManager.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Holds the HomePresenter, which is injected only into HomeFragment. The "MainPresenter" naming
   * follows the module method name, not the type.
   */
  private Provider<HomePresenter> provideMainPresenterProvider;

  /**
   * Holds the CategoryPresenter. Its "2" suffix only separates it from the other
   * provideMainPresenter fields, and CategoryFragment is its only consumer.
   */
  private Provider<CategoryPresenter> provideMainPresenterProvider2;

  /**
   * Holds the GridPresenter, consumed only by GridFragment. It is the third provider named after a
   * provideMainPresenter method.
   */
  private Provider<GridPresenter> provideMainPresenterProvider3;

  /**
   * One DetailsPresenter is shared by DetailsFragment, PlayerActivity and LeanbackPlayerFragment,
   * so all three see the same presenter object.
   */
  private Provider<DetailsPresenter> provideDetailsPresenterProvider;

  /**
   * One SettingsPresenter is shared by SettingsFragment, MyAccountFragment,
   * CancelMembershipConfirmFragment, TnCFragment and PrivacyPolicyFragment. Any state it keeps is
   * visible to all five.
   */
  private Provider<SettingsPresenter> provideSettingsPresenterProvider;

  /**
   * One SearchPresenter is shared by SearchFragment and NewSearchFragment.
   */
  private Provider<SearchPresenter> provideSearchPresenterProvider;

  /**
   * Private, so Builder.build is the only way in. All field setup is delegated to initialize,
   * which runs before the instance is returned, so no provider field is null once a caller holds
   * the component.
   */
  private DaggerMainComponent(
      DataManagerModule dataManagerModuleParam,
      HomePresenterModule homePresenterModuleParam,
      CategoryPresenterModule categoryPresenterModuleParam,
      GridPresenterModule gridPresenterModuleParam,
      DetailsPresenterModule detailsPresenterModuleParam,
      SettingsPresenterModule settingsPresenterModuleParam,
      SearchPresenterModule searchPresenterModuleParam,
      APIModule aPIModuleParam,
      UtilModule utilModuleParam,
      KeyValueDataSourceModule keyValueDataSourceModuleParam,
      FuelTVApp seedInstanceParam) {
    initialize(dataManagerModuleParam, homePresenterModuleParam, categoryPresenterModuleParam, gridPresenterModuleParam, detailsPresenterModuleParam, settingsPresenterModuleParam, searchPresenterModuleParam, aPIModuleParam, utilModuleParam, keyValueDataSourceModuleParam, seedInstanceParam);

  }

  /**
   * Callers must call seedInstance with the app before build. Each call returns a new Builder with
   * no app set.
   */
  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh map on every call from the 24 factory provider fields, keyed by the concrete
   * activity or fragment class. The expected size 24 matches the number of put calls. The raw
   * casts let each typed provider be stored as Provider<AndroidInjector.Factory<?>>. A screen
   * whose runtime class is not one of these keys gets no factory from this map. Adding a screen
   * means adding a field, an assignment in initialize and a put here.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(GridFragment.class, (Provider) gridFragmentSubcomponentFactoryProvider).put(DetailsFragment.class, (Provider) detailsFragmentSubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(DeviceLinkFragment.class, (Provider) deviceLinkFragmentSubcomponentFactoryProvider).put(DeviceLinkedSuccessFragment.class, (Provider) deviceLinkedSuccessFragmentSubcomponentFactoryProvider).put(SubscriptionFragment.class, (Provider) subscriptionFragmentSubcomponentFactoryProvider).put(SubscriptionRequiredFragment.class, (Provider) subscriptionRequiredFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, (Provider) myAccountFragmentSubcomponentFactoryProvider).put(CancelMembershipConfirmFragment.class, (Provider) cancelMembershipConfirmFragmentSubcomponentFactoryProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentFactoryProvider).put(ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordSuccessFragmentSubcomponentFactoryProvider).put(TnCFragment.class, (Provider) tnCFragmentSubcomponentFactoryProvider).put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider).put(LeanbackPlayerFragment.class, (Provider) leanbackPlayerFragmentSubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(NewSearchFragment.class, (Provider) newSearchFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Only the class-keyed map takes part in dispatching, because the string-keyed map is always
   * empty. A new DispatchingAndroidInjector is created per call, but its factory providers are
   * this component's fields, so every dispatcher reaches the same cached presenters and data
   * objects.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Order matters here. Each DoubleCheck provider is built from provider fields assigned above it,
   * and Java evaluates a field argument when the factory is created. Moving a line above its
   * dependency would pass a null provider in. For example, the OkHttpClient provider needs the
   * interceptor provider already set, and the Retrofit provider needs both the OkHttpClient and
   * Gson providers. The 24 anonymous factory providers read no fields, so their position does not
   * matter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DataManagerModule dataManagerModuleParam,
      final HomePresenterModule homePresenterModuleParam,
      final CategoryPresenterModule categoryPresenterModuleParam,
      final GridPresenterModule gridPresenterModuleParam,
      final DetailsPresenterModule detailsPresenterModuleParam,
      final SettingsPresenterModule settingsPresenterModuleParam,
      final SearchPresenterModule searchPresenterModuleParam,
      final APIModule aPIModuleParam, final UtilModule utilModuleParam,
      final KeyValueDataSourceModule keyValueDataSourceModuleParam,
      final FuelTVApp seedInstanceParam) {
    // Leads to HomeFragmentSubcomponentImpl, which sets the cached HomePresenter. This provider is
    // not cached, so each get() allocates a new factory, which is harmless since factories hold no
    // state.
    this.homeFragmentSubcomponentFactoryProvider = new Provider<BindingModule_HomeFragment.HomeFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_HomeFragment.HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentSubcomponentFactory();
      }
    };
    // Leads to CategoryFragmentSubcomponentImpl, which sets the cached CategoryPresenter.
    this.categoryFragmentSubcomponentFactoryProvider = new Provider<BindingModule_CategoryFragment.CategoryFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_CategoryFragment.CategoryFragmentSubcomponent.Factory get() {
        return new CategoryFragmentSubcomponentFactory();
      }
    };
    // Leads to GridFragmentSubcomponentImpl, which sets the cached GridPresenter.
    this.gridFragmentSubcomponentFactoryProvider = new Provider<BindingModule_GridFragment.GridFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_GridFragment.GridFragmentSubcomponent.Factory get() {
        return new GridFragmentSubcomponentFactory();
      }
    };
    // Registered under DetailsFragment.class. It leads to DetailsFragmentSubcomponentImpl, which
    // sets the shared DetailsPresenter.
    this.detailsFragmentSubcomponentFactoryProvider = new Provider<BindingModule_NewDetailsFragment.DetailsFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_NewDetailsFragment.DetailsFragmentSubcomponent.Factory get() {
        return new DetailsFragmentSubcomponentFactory();
      }
    };
    // Leads to LoginActivitySubcomponentImpl, which builds a new LoginPresenter for every
    // injection.
    this.loginActivitySubcomponentFactoryProvider = new Provider<BindingModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public BindingModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    // Leads to LoginFragmentSubcomponentImpl, which builds a separate new LoginPresenter per
    // injection.
    this.loginFragmentSubcomponentFactoryProvider = new Provider<BindingModule_LoginFragment.LoginFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_LoginFragment.LoginFragmentSubcomponent.Factory get() {
        return new LoginFragmentSubcomponentFactory();
      }
    };
    // Leads to DeviceLinkFragmentSubcomponentImpl, which builds a new DeviceLinkPresenter per
    // injection.
    this.deviceLinkFragmentSubcomponentFactoryProvider = new Provider<BindingModule_DeviceLinkFragment.DeviceLinkFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_DeviceLinkFragment.DeviceLinkFragmentSubcomponent.Factory get() {
        return new DeviceLinkFragmentSubcomponentFactory();
      }
    };
    // Leads to a subcomponent whose inject does nothing. The entry exists so an injection request
    // from this fragment finds a factory.
    this.deviceLinkedSuccessFragmentSubcomponentFactoryProvider = new Provider<BindingModule_DeviceLinkedSuccessFragment.DeviceLinkedSuccessFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_DeviceLinkedSuccessFragment.DeviceLinkedSuccessFragmentSubcomponent.Factory get() {
        return new DeviceLinkedSuccessFragmentSubcomponentFactory();
      }
    };
    // Leads to SubscriptionFragmentSubcomponentImpl, which sets a new LoginPresenter.
    this.subscriptionFragmentSubcomponentFactoryProvider = new Provider<BindingModule_SubscriptionFragment.SubscriptionFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_SubscriptionFragment.SubscriptionFragmentSubcomponent.Factory get() {
        return new SubscriptionFragmentSubcomponentFactory();
      }
    };
    // Leads to SubscriptionRequiredFragmentSubcomponentImpl, which also sets a new LoginPresenter.
    this.subscriptionRequiredFragmentSubcomponentFactoryProvider = new Provider<BindingModule_SubscriptionRequiredFragment.SubscriptionRequiredFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_SubscriptionRequiredFragment.SubscriptionRequiredFragmentSubcomponent.Factory get(
          ) {
        return new SubscriptionRequiredFragmentSubcomponentFactory();
      }
    };
    // Registered under SettingsFragment.class. It leads to SettingsFragmentSubcomponentImpl, which
    // sets the shared SettingsPresenter.
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<BindingModule_DeviceSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_DeviceSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    // Leads to MyAccountFragmentSubcomponentImpl, which sets the same SettingsPresenter as
    // SettingsFragment.
    this.myAccountFragmentSubcomponentFactoryProvider = new Provider<BindingModule_MyAccountFragment.MyAccountFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_MyAccountFragment.MyAccountFragmentSubcomponent.Factory get() {
        return new MyAccountFragmentSubcomponentFactory();
      }
    };
    // Leads to CancelMembershipConfirmFragmentSubcomponentImpl, which also receives the shared
    // SettingsPresenter.
    this.cancelMembershipConfirmFragmentSubcomponentFactoryProvider = new Provider<BindingModule_CancelMembershipConfirmFragment.CancelMembershipConfirmFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_CancelMembershipConfirmFragment.CancelMembershipConfirmFragmentSubcomponent.Factory get(
          ) {
        return new CancelMembershipConfirmFragmentSubcomponentFactory();
      }
    };
    // Leads to ForgotPasswordFragmentSubcomponentImpl, which sets a new LoginPresenter.
    this.forgotPasswordFragmentSubcomponentFactoryProvider = new Provider<BindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory get(
          ) {
        return new ForgotPasswordFragmentSubcomponentFactory();
      }
    };
    // Leads to a subcomponent with an empty inject, so ForgotPasswordSuccessFragment receives
    // nothing.
    this.forgotPasswordSuccessFragmentSubcomponentFactoryProvider = new Provider<BindingModule_ForgotPasswordSuccessFragment.ForgotPasswordSuccessFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_ForgotPasswordSuccessFragment.ForgotPasswordSuccessFragmentSubcomponent.Factory get(
          ) {
        return new ForgotPasswordSuccessFragmentSubcomponentFactory();
      }
    };
    // Leads to TnCFragmentSubcomponentImpl, which sets the shared SettingsPresenter.
    this.tnCFragmentSubcomponentFactoryProvider = new Provider<BindingModule_TnCFragment.TnCFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_TnCFragment.TnCFragmentSubcomponent.Factory get() {
        return new TnCFragmentSubcomponentFactory();
      }
    };
    // Leads to PrivacyPolicyFragmentSubcomponentImpl, which sets the shared SettingsPresenter.
    this.privacyPolicyFragmentSubcomponentFactoryProvider = new Provider<BindingModule_PrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_PrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.Factory get(
          ) {
        return new PrivacyPolicyFragmentSubcomponentFactory();
      }
    };
    // Leads to a subcomponent with an empty inject, so AboutFragment receives nothing.
    this.aboutFragmentSubcomponentFactoryProvider = new Provider<BindingModule_AboutFragment.AboutFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_AboutFragment.AboutFragmentSubcomponent.Factory get() {
        return new AboutFragmentSubcomponentFactory();
      }
    };
    // Registered under PlayerActivity.class. It leads to PlayerActivitySubcomponentImpl, which
    // sets the shared DetailsPresenter.
    this.playerActivitySubcomponentFactoryProvider = new Provider<BindingModule_ContributePlayerActivity.PlayerActivitySubcomponent.Factory>() {
      @Override
      public BindingModule_ContributePlayerActivity.PlayerActivitySubcomponent.Factory get() {
        return new PlayerActivitySubcomponentFactory();
      }
    };
    // Leads to LeanbackPlayerFragmentSubcomponentImpl, which sets the same DetailsPresenter.
    this.leanbackPlayerFragmentSubcomponentFactoryProvider = new Provider<BindingModule_LeanbackPlayerFragment.LeanbackPlayerFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_LeanbackPlayerFragment.LeanbackPlayerFragmentSubcomponent.Factory get(
          ) {
        return new LeanbackPlayerFragmentSubcomponentFactory();
      }
    };
    // Registered under SearchActivity.class. Its subcomponent's inject is empty.
    this.searchActivitySubcomponentFactoryProvider = new Provider<BindingModule_ContributeSearchActivity.SearchActivitySubcomponent.Factory>() {
      @Override
      public BindingModule_ContributeSearchActivity.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory();
      }
    };
    // Leads to SearchFragmentSubcomponentImpl, which sets the shared SearchPresenter.
    this.searchFragmentSubcomponentFactoryProvider = new Provider<BindingModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
        return new SearchFragmentSubcomponentFactory();
      }
    };
    // Leads to NewSearchFragmentSubcomponentImpl, which sets the same SearchPresenter as
    // SearchFragment.
    this.newSearchFragmentSubcomponentFactoryProvider = new Provider<BindingModule_NewSearchFragment.NewSearchFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_NewSearchFragment.NewSearchFragmentSubcomponent.Factory get() {
        return new NewSearchFragmentSubcomponentFactory();
      }
    };
    // Leads to SignUpFragmentSubcomponentImpl, which sets a new LoginPresenter.
    this.signUpFragmentSubcomponentFactoryProvider = new Provider<BindingModule_SignUpFragment.SignUpFragmentSubcomponent.Factory>() {
      @Override
      public BindingModule_SignUpFragment.SignUpFragmentSubcomponent.Factory get() {
        return new SignUpFragmentSubcomponentFactory();
      }
    };
    // Wraps the already-created app so it can be passed wherever a Provider is expected. Its get()
    // returns that same object every time, so no caching wrapper is needed.
    this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
    // Must come after the app provider above. The raw (Provider) cast skips generic checking when
    // passing the app provider to this factory.
    this.provideConnectivityProvider = DoubleCheck.provider(UtilModule_ProvideConnectivityFactory.create(utilModuleParam, (Provider) seedInstanceProvider));
    // Needs only the module instance, so it could sit anywhere before its first consumer, the
    // Retrofit provider.
    this.provideGsonProvider = DoubleCheck.provider(UtilModule_ProvideGsonFactory.create(utilModuleParam));
    // First link of the network chain: interceptor, then OkHttpClient, then Retrofit, then APIs.
    // Each step receives the provider created on the line before it.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(APIModule_ProvideHttpLoggingInterceptorFactory.create(aPIModuleParam));
    // Reads the interceptor provider field, which must already be assigned.
    this.provideOkHttpClientProvider = DoubleCheck.provider(APIModule_ProvideOkHttpClientFactory.create(aPIModuleParam, provideHttpLoggingInterceptorProvider));
    // Reads both the OkHttpClient and Gson provider fields, so it must follow both.
    this.provideRetrofitProvider = DoubleCheck.provider(APIModule_ProvideRetrofitFactory.create(aPIModuleParam, provideOkHttpClientProvider, provideGsonProvider));
    // The last network step, built from the Retrofit provider above.
    this.providesAPIsProvider = DoubleCheck.provider(APIModule_ProvidesAPIsFactory.create(aPIModuleParam, provideRetrofitProvider));
    // Uses the same raw cast as the Connectivity provider to hand over the app provider.
    this.provideKeyValueDataSourceProvider = DoubleCheck.provider(KeyValueDataSourceModule_ProvideKeyValueDataSourceFactory.create(keyValueDataSourceModuleParam, (Provider) seedInstanceProvider));
    // Needs the app, Gson, APIs and key-value providers, so it is placed after all of them. Every
    // presenter provider below depends on it.
    this.provideDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideDataManagerFactory.create(dataManagerModuleParam, seedInstanceProvider, provideGsonProvider, providesAPIsProvider, provideKeyValueDataSourceProvider));
    // All presenter providers come last because each needs both the Connectivity and DataManager
    // providers. The first get() on any of them also triggers creation of the whole chain behind
    // DataManager.
    this.provideMainPresenterProvider = DoubleCheck.provider(HomePresenterModule_ProvideMainPresenterFactory.create(homePresenterModuleParam, provideConnectivityProvider, provideDataManagerProvider));
    this.provideMainPresenterProvider2 = DoubleCheck.provider(CategoryPresenterModule_ProvideMainPresenterFactory.create(categoryPresenterModuleParam, provideConnectivityProvider, provideDataManagerProvider));
    this.provideMainPresenterProvider3 = DoubleCheck.provider(GridPresenterModule_ProvideMainPresenterFactory.create(gridPresenterModuleParam, provideConnectivityProvider, provideDataManagerProvider));
    this.provideDetailsPresenterProvider = DoubleCheck.provider(DetailsPresenterModule_ProvideDetailsPresenterFactory.create(detailsPresenterModuleParam, provideConnectivityProvider, provideDataManagerProvider));
    this.provideSettingsPresenterProvider = DoubleCheck.provider(SettingsPresenterModule_ProvideSettingsPresenterFactory.create(settingsPresenterModuleParam, provideConnectivityProvider, provideDataManagerProvider));
    // Unlike the other presenter factories, this one takes DataManager before Connectivity. The
    // argument order follows this factory's signature, and swapping them would not compile because
    // the provider types differ.
    this.provideSearchPresenterProvider = DoubleCheck.provider(SearchPresenterModule_ProvideSearchPresenterFactory.create(searchPresenterModuleParam, provideDataManagerProvider, provideConnectivityProvider));
  }

  /**
   * Must run once the app exists, before any screen requests injection, because it installs the
   * dispatcher that those requests go through. Calling it again installs a new dispatcher built on
   * the same providers.
   */
  @Override
  public void inject(FuelTVApp app) {
    injectFuelTVApp(app);
  }

  /**
   * Sets only the app's Android injector. The app receives no presenter or data objects directly.
   */
  private FuelTVApp injectFuelTVApp(FuelTVApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * The builder's single required input is the app. Module objects are created with no-argument
   * constructors inside build.
   */
  private static final class Builder extends MainComponent.Builder {
    /**
     * Stays null until seedInstance is called.
     */
    private FuelTVApp seedInstance;

    @Override
    public void seedInstance(FuelTVApp app) {
      // A null app is rejected here with a NullPointerException rather than later in build.
      this.seedInstance = Preconditions.checkNotNull(app);
    }

    @Override
    public MainComponent build() {
      // Throws IllegalStateException when seedInstance was never called. Each successful build
      // returns an independent component with its own caches, so two builds would give two
      // DataManagers and two sets of presenters.
      Preconditions.checkBuilderRequirement(seedInstance, FuelTVApp.class);
      return new DaggerMainComponent(new DataManagerModule(), new HomePresenterModule(), new CategoryPresenterModule(), new GridPresenterModule(), new DetailsPresenterModule(), new SettingsPresenterModule(), new SearchPresenterModule(), new APIModule(), new UtilModule(), new KeyValueDataSourceModule(), seedInstance);
    }
  }

  /**
   * Each factory rejects a null screen with a NullPointerException before creating a subcomponent.
   * The screen itself is not stored, since the Impl constructor ignores it.
   */
  private final class HomeFragmentSubcomponentFactory implements BindingModule_HomeFragment.HomeFragmentSubcomponent.Factory {
    @Override
    public BindingModule_HomeFragment.HomeFragmentSubcomponent create(HomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same null check and construction as the other factories, here for CategoryFragment.
   */
  private final class CategoryFragmentSubcomponentFactory implements BindingModule_CategoryFragment.CategoryFragmentSubcomponent.Factory {
    @Override
    public BindingModule_CategoryFragment.CategoryFragmentSubcomponent create(CategoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CategoryFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the GridFragment subcomponent after the null check.
   */
  private final class GridFragmentSubcomponentFactory implements BindingModule_GridFragment.GridFragmentSubcomponent.Factory {
    @Override
    public BindingModule_GridFragment.GridFragmentSubcomponent create(GridFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GridFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the DetailsFragment subcomponent after the null check.
   */
  private final class DetailsFragmentSubcomponentFactory implements BindingModule_NewDetailsFragment.DetailsFragmentSubcomponent.Factory {
    @Override
    public BindingModule_NewDetailsFragment.DetailsFragmentSubcomponent create(DetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the LoginActivity subcomponent after the null check.
   */
  private final class LoginActivitySubcomponentFactory implements BindingModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public BindingModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the LoginFragment subcomponent after the null check.
   */
  private final class LoginFragmentSubcomponentFactory implements BindingModule_LoginFragment.LoginFragmentSubcomponent.Factory {
    @Override
    public BindingModule_LoginFragment.LoginFragmentSubcomponent create(LoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the DeviceLinkFragment subcomponent after the null check.
   */
  private final class DeviceLinkFragmentSubcomponentFactory implements BindingModule_DeviceLinkFragment.DeviceLinkFragmentSubcomponent.Factory {
    @Override
    public BindingModule_DeviceLinkFragment.DeviceLinkFragmentSubcomponent create(
        DeviceLinkFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeviceLinkFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Still checks for null, even though the resulting subcomponent injects nothing.
   */
  private final class DeviceLinkedSuccessFragmentSubcomponentFactory implements BindingModule_DeviceLinkedSuccessFragment.DeviceLinkedSuccessFragmentSubcomponent.Factory {
    @Override
    public BindingModule_DeviceLinkedSuccessFragment.DeviceLinkedSuccessFragmentSubcomponent create(
        DeviceLinkedSuccessFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeviceLinkedSuccessFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the SubscriptionFragment subcomponent after the null check.
   */
  private final class SubscriptionFragmentSubcomponentFactory implements BindingModule_SubscriptionFragment.SubscriptionFragmentSubcomponent.Factory {
    @Override
    public BindingModule_SubscriptionFragment.SubscriptionFragmentSubcomponent create(
        SubscriptionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SubscriptionFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the SubscriptionRequiredFragment subcomponent after the null check.
   */
  private final class SubscriptionRequiredFragmentSubcomponentFactory implements BindingModule_SubscriptionRequiredFragment.SubscriptionRequiredFragmentSubcomponent.Factory {
    @Override
    public BindingModule_SubscriptionRequiredFragment.SubscriptionRequiredFragmentSubcomponent create(
        SubscriptionRequiredFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SubscriptionRequiredFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the SettingsFragment subcomponent after the null check.
   */
  private final class SettingsFragmentSubcomponentFactory implements BindingModule_DeviceSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public BindingModule_DeviceSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the MyAccountFragment subcomponent after the null check.
   */
  private final class MyAccountFragmentSubcomponentFactory implements BindingModule_MyAccountFragment.MyAccountFragmentSubcomponent.Factory {
    @Override
    public BindingModule_MyAccountFragment.MyAccountFragmentSubcomponent create(
        MyAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyAccountFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the CancelMembershipConfirmFragment subcomponent after the null check.
   */
  private final class CancelMembershipConfirmFragmentSubcomponentFactory implements BindingModule_CancelMembershipConfirmFragment.CancelMembershipConfirmFragmentSubcomponent.Factory {
    @Override
    public BindingModule_CancelMembershipConfirmFragment.CancelMembershipConfirmFragmentSubcomponent create(
        CancelMembershipConfirmFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CancelMembershipConfirmFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the ForgotPasswordFragment subcomponent after the null check.
   */
  private final class ForgotPasswordFragmentSubcomponentFactory implements BindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
    @Override
    public BindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(
        ForgotPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ForgotPasswordFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Still checks for null, though its subcomponent's inject is empty.
   */
  private final class ForgotPasswordSuccessFragmentSubcomponentFactory implements BindingModule_ForgotPasswordSuccessFragment.ForgotPasswordSuccessFragmentSubcomponent.Factory {
    @Override
    public BindingModule_ForgotPasswordSuccessFragment.ForgotPasswordSuccessFragmentSubcomponent create(
        ForgotPasswordSuccessFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ForgotPasswordSuccessFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the TnCFragment subcomponent after the null check.
   */
  private final class TnCFragmentSubcomponentFactory implements BindingModule_TnCFragment.TnCFragmentSubcomponent.Factory {
    @Override
    public BindingModule_TnCFragment.TnCFragmentSubcomponent create(TnCFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TnCFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the PrivacyPolicyFragment subcomponent after the null check.
   */
  private final class PrivacyPolicyFragmentSubcomponentFactory implements BindingModule_PrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.Factory {
    @Override
    public BindingModule_PrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent create(
        PrivacyPolicyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrivacyPolicyFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Still checks for null, though AboutFragment's subcomponent sets nothing.
   */
  private final class AboutFragmentSubcomponentFactory implements BindingModule_AboutFragment.AboutFragmentSubcomponent.Factory {
    @Override
    public BindingModule_AboutFragment.AboutFragmentSubcomponent create(AboutFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AboutFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the PlayerActivity subcomponent after the null check.
   */
  private final class PlayerActivitySubcomponentFactory implements BindingModule_ContributePlayerActivity.PlayerActivitySubcomponent.Factory {
    @Override
    public BindingModule_ContributePlayerActivity.PlayerActivitySubcomponent create(
        PlayerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the LeanbackPlayerFragment subcomponent after the null check.
   */
  private final class LeanbackPlayerFragmentSubcomponentFactory implements BindingModule_LeanbackPlayerFragment.LeanbackPlayerFragmentSubcomponent.Factory {
    @Override
    public BindingModule_LeanbackPlayerFragment.LeanbackPlayerFragmentSubcomponent create(
        LeanbackPlayerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LeanbackPlayerFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Still checks for null, though SearchActivity's subcomponent sets nothing.
   */
  private final class SearchActivitySubcomponentFactory implements BindingModule_ContributeSearchActivity.SearchActivitySubcomponent.Factory {
    @Override
    public BindingModule_ContributeSearchActivity.SearchActivitySubcomponent create(
        SearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the SearchFragment subcomponent after the null check.
   */
  private final class SearchFragmentSubcomponentFactory implements BindingModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    @Override
    public BindingModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the NewSearchFragment subcomponent after the null check.
   */
  private final class NewSearchFragmentSubcomponentFactory implements BindingModule_NewSearchFragment.NewSearchFragmentSubcomponent.Factory {
    @Override
    public BindingModule_NewSearchFragment.NewSearchFragmentSubcomponent create(
        NewSearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewSearchFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the SignUpFragment subcomponent after the null check.
   */
  private final class SignUpFragmentSubcomponentFactory implements BindingModule_SignUpFragment.SignUpFragmentSubcomponent.Factory {
    @Override
    public BindingModule_SignUpFragment.SignUpFragmentSubcomponent create(SignUpFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignUpFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state of its own and reads the outer component's fields at inject time, so it can be
   * created before or after any presenter exists.
   */
  private final class HomeFragmentSubcomponentImpl implements BindingModule_HomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment arg0) {

    }

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Takes the presenter from the outer component's cached provider. Every HomeFragment
      // injected through this component, including recreated ones, receives the same HomePresenter
      // object.
      HomeFragment_MembersInjector.injectHomePresenter(instance, DaggerMainComponent.this.provideMainPresenterProvider.get());
      return instance;
    }
  }

  private final class CategoryFragmentSubcomponentImpl implements BindingModule_CategoryFragment.CategoryFragmentSubcomponent {
    private CategoryFragmentSubcomponentImpl(CategoryFragment arg0) {

    }

    @Override
    public void inject(CategoryFragment arg0) {
      injectCategoryFragment(arg0);
    }

    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      // Every CategoryFragment gets the single cached CategoryPresenter.
      CategoryFragment_MembersInjector.injectCategoryPresenter(instance, DaggerMainComponent.this.provideMainPresenterProvider2.get());
      return instance;
    }
  }

  private final class GridFragmentSubcomponentImpl implements BindingModule_GridFragment.GridFragmentSubcomponent {
    private GridFragmentSubcomponentImpl(GridFragment arg0) {

    }

    @Override
    public void inject(GridFragment arg0) {
      injectGridFragment(arg0);
    }

    private GridFragment injectGridFragment(GridFragment instance) {
      // Every GridFragment gets the single cached GridPresenter.
      GridFragment_MembersInjector.injectGridPresenter(instance, DaggerMainComponent.this.provideMainPresenterProvider3.get());
      return instance;
    }
  }

  private final class DetailsFragmentSubcomponentImpl implements BindingModule_NewDetailsFragment.DetailsFragmentSubcomponent {
    private DetailsFragmentSubcomponentImpl(DetailsFragment arg0) {

    }

    @Override
    public void inject(DetailsFragment arg0) {
      injectDetailsFragment(arg0);
    }

    private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
      // Reads the same DetailsPresenter cache that PlayerActivity and LeanbackPlayerFragment use.
      DetailsFragment_MembersInjector.injectDetailsPresenter(instance, DaggerMainComponent.this.provideDetailsPresenterProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentImpl implements BindingModule_LoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity arg0) {

    }

    /**
     * Builds a new LoginPresenter on every call, from the component's shared Connectivity,
     * DataManager and Gson. For example, injecting LoginActivity and then LoginFragment yields two
     * LoginPresenter objects over one DataManager.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(DaggerMainComponent.this.provideConnectivityProvider.get(), DaggerMainComponent.this.provideDataManagerProvider.get(), DaggerMainComponent.this.provideGsonProvider.get());
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Each inject call produces its own presenter, so a recreated LoginActivity does not get the
      // previous instance back.
      LoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentImpl implements BindingModule_LoginFragment.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment arg0) {

    }

    /**
     * Repeats the LoginActivity construction, so this fragment's presenter is never the activity's
     * presenter, even though both share the DataManager underneath.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(DaggerMainComponent.this.provideConnectivityProvider.get(), DaggerMainComponent.this.provideDataManagerProvider.get(), DaggerMainComponent.this.provideGsonProvider.get());
    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // A new LoginPresenter is created for each LoginFragment injection.
      LoginFragment_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  private final class DeviceLinkFragmentSubcomponentImpl implements BindingModule_DeviceLinkFragment.DeviceLinkFragmentSubcomponent {
    private DeviceLinkFragmentSubcomponentImpl(DeviceLinkFragment arg0) {

    }

    /**
     * DeviceLinkPresenter takes the same three shared dependencies as LoginPresenter and is
     * likewise built anew on each call.
     */
    private DeviceLinkPresenter getDeviceLinkPresenter() {
      return new DeviceLinkPresenter(DaggerMainComponent.this.provideConnectivityProvider.get(), DaggerMainComponent.this.provideDataManagerProvider.get(), DaggerMainComponent.this.provideGsonProvider.get());
    }

    @Override
    public void inject(DeviceLinkFragment arg0) {
      injectDeviceLinkFragment(arg0);
    }

    private DeviceLinkFragment injectDeviceLinkFragment(DeviceLinkFragment instance) {
      // Each DeviceLinkFragment injection receives its own DeviceLinkPresenter.
      DeviceLinkFragment_MembersInjector.injectDeviceLinkPresenter(instance, getDeviceLinkPresenter());
      return instance;
    }
  }

  private final class DeviceLinkedSuccessFragmentSubcomponentImpl implements BindingModule_DeviceLinkedSuccessFragment.DeviceLinkedSuccessFragmentSubcomponent {
    private DeviceLinkedSuccessFragmentSubcomponentImpl(DeviceLinkedSuccessFragment arg0) {

    }

    /**
     * Nothing is set on this fragment. The empty method still satisfies the subcomponent contract,
     * so an injection request for this class completes without effect.
     */
    @Override
    public void inject(DeviceLinkedSuccessFragment arg0) {

    }
  }

  private final class SubscriptionFragmentSubcomponentImpl implements BindingModule_SubscriptionFragment.SubscriptionFragmentSubcomponent {
    private SubscriptionFragmentSubcomponentImpl(SubscriptionFragment arg0) {

    }

    /**
     * A fresh LoginPresenter for the subscription screen, separate from the one any login screen
     * holds.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(DaggerMainComponent.this.provideConnectivityProvider.get(), DaggerMainComponent.this.provideDataManagerProvider.get(), DaggerMainComponent.this.provideGsonProvider.get());
    }

    @Override
    public void inject(SubscriptionFragment arg0) {
      injectSubscriptionFragment(arg0);
    }

    private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
      // Each SubscriptionFragment injection gets its own LoginPresenter instance.
      SubscriptionFragment_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  private final class SubscriptionRequiredFragmentSubcomponentImpl implements BindingModule_SubscriptionRequiredFragment.SubscriptionRequiredFragmentSubcomponent {
    private SubscriptionRequiredFragmentSubcomponentImpl(SubscriptionRequiredFragment arg0) {

    }

    /**
     * A fresh LoginPresenter, built the same way as the other login-flow screens.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(DaggerMainComponent.this.provideConnectivityProvider.get(), DaggerMainComponent.this.provideDataManagerProvider.get(), DaggerMainComponent.this.provideGsonProvider.get());
    }

    @Override
    public void inject(SubscriptionRequiredFragment arg0) {
      injectSubscriptionRequiredFragment(arg0);
    }

    private SubscriptionRequiredFragment injectSubscriptionRequiredFragment(
        SubscriptionRequiredFragment instance) {
      // Each SubscriptionRequiredFragment injection gets its own LoginPresenter instance.
      SubscriptionRequiredFragment_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements BindingModule_DeviceSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment arg0) {

    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Uses the cached SettingsPresenter, the same object the account, cancellation, terms and
      // privacy screens receive.
      SettingsFragment_MembersInjector.injectSettingsPresenter(instance, DaggerMainComponent.this.provideSettingsPresenterProvider.get());
      return instance;
    }
  }

  private final class MyAccountFragmentSubcomponentImpl implements BindingModule_MyAccountFragment.MyAccountFragmentSubcomponent {
    private MyAccountFragmentSubcomponentImpl(MyAccountFragment arg0) {

    }

    @Override
    public void inject(MyAccountFragment arg0) {
      injectMyAccountFragment(arg0);
    }

    private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
      // MyAccountFragment shares SettingsFragment's presenter rather than receiving one of its
      // own.
      MyAccountFragment_MembersInjector.injectSettingsPresenter(instance, DaggerMainComponent.this.provideSettingsPresenterProvider.get());
      return instance;
    }
  }

  private final class CancelMembershipConfirmFragmentSubcomponentImpl implements BindingModule_CancelMembershipConfirmFragment.CancelMembershipConfirmFragmentSubcomponent {
    private CancelMembershipConfirmFragmentSubcomponentImpl(CancelMembershipConfirmFragment arg0) {

    }

    @Override
    public void inject(CancelMembershipConfirmFragment arg0) {
      injectCancelMembershipConfirmFragment(arg0);
    }

    private CancelMembershipConfirmFragment injectCancelMembershipConfirmFragment(
        CancelMembershipConfirmFragment instance) {
      // Receives the shared SettingsPresenter, so anything the presenter keeps from the account
      // screen is still there during the cancellation confirmation.
      CancelMembershipConfirmFragment_MembersInjector.injectSettingsPresenter(instance, DaggerMainComponent.this.provideSettingsPresenterProvider.get());
      return instance;
    }
  }

  private final class ForgotPasswordFragmentSubcomponentImpl implements BindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
    private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment arg0) {

    }

    /**
     * A fresh LoginPresenter for the password reset screen.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(DaggerMainComponent.this.provideConnectivityProvider.get(), DaggerMainComponent.this.provideDataManagerProvider.get(), DaggerMainComponent.this.provideGsonProvider.get());
    }

    @Override
    public void inject(ForgotPasswordFragment arg0) {
      injectForgotPasswordFragment(arg0);
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      // Each ForgotPasswordFragment injection gets its own LoginPresenter instance.
      ForgotPasswordFragment_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  private final class ForgotPasswordSuccessFragmentSubcomponentImpl implements BindingModule_ForgotPasswordSuccessFragment.ForgotPasswordSuccessFragmentSubcomponent {
    private ForgotPasswordSuccessFragmentSubcomponentImpl(ForgotPasswordSuccessFragment arg0) {

    }

    /**
     * Empty, so this fragment gets no presenter or other member.
     */
    @Override
    public void inject(ForgotPasswordSuccessFragment arg0) {

    }
  }

  private final class TnCFragmentSubcomponentImpl implements BindingModule_TnCFragment.TnCFragmentSubcomponent {
    private TnCFragmentSubcomponentImpl(TnCFragment arg0) {

    }

    @Override
    public void inject(TnCFragment arg0) {
      injectTnCFragment(arg0);
    }

    private TnCFragment injectTnCFragment(TnCFragment instance) {
      // TnCFragment is served by the shared SettingsPresenter.
      TnCFragment_MembersInjector.injectSettingsPresenter(instance, DaggerMainComponent.this.provideSettingsPresenterProvider.get());
      return instance;
    }
  }

  private final class PrivacyPolicyFragmentSubcomponentImpl implements BindingModule_PrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent {
    private PrivacyPolicyFragmentSubcomponentImpl(PrivacyPolicyFragment arg0) {

    }

    @Override
    public void inject(PrivacyPolicyFragment arg0) {
      injectPrivacyPolicyFragment(arg0);
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
      // PrivacyPolicyFragment is served by the shared SettingsPresenter as well.
      PrivacyPolicyFragment_MembersInjector.injectSettingsPresenter(instance, DaggerMainComponent.this.provideSettingsPresenterProvider.get());
      return instance;
    }
  }

  private final class AboutFragmentSubcomponentImpl implements BindingModule_AboutFragment.AboutFragmentSubcomponent {
    private AboutFragmentSubcomponentImpl(AboutFragment arg0) {

    }

    /**
     * Empty, so AboutFragment gets no presenter or other member.
     */
    @Override
    public void inject(AboutFragment arg0) {

    }
  }

  private final class PlayerActivitySubcomponentImpl implements BindingModule_ContributePlayerActivity.PlayerActivitySubcomponent {
    private PlayerActivitySubcomponentImpl(PlayerActivity arg0) {

    }

    @Override
    public void inject(PlayerActivity arg0) {
      injectPlayerActivity(arg0);
    }

    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      // The player activity receives the same DetailsPresenter as DetailsFragment.
      PlayerActivity_MembersInjector.injectDetailsPresenter(instance, DaggerMainComponent.this.provideDetailsPresenterProvider.get());
      return instance;
    }
  }

  private final class LeanbackPlayerFragmentSubcomponentImpl implements BindingModule_LeanbackPlayerFragment.LeanbackPlayerFragmentSubcomponent {
    private LeanbackPlayerFragmentSubcomponentImpl(LeanbackPlayerFragment arg0) {

    }

    @Override
    public void inject(LeanbackPlayerFragment arg0) {
      injectLeanbackPlayerFragment(arg0);
    }

    private LeanbackPlayerFragment injectLeanbackPlayerFragment(LeanbackPlayerFragment instance) {
      // LeanbackPlayerFragment also receives that same cached DetailsPresenter.
      LeanbackPlayerFragment_MembersInjector.injectDetailsPresenter(instance, DaggerMainComponent.this.provideDetailsPresenterProvider.get());
      return instance;
    }
  }

  private final class SearchActivitySubcomponentImpl implements BindingModule_ContributeSearchActivity.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivity arg0) {

    }

    /**
     * Empty, so SearchActivity itself receives nothing. Its search fragments get the presenter
     * through their own subcomponents.
     */
    @Override
    public void inject(SearchActivity arg0) {

    }
  }

  private final class SearchFragmentSubcomponentImpl implements BindingModule_SearchFragment.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragment arg0) {

    }

    @Override
    public void inject(SearchFragment arg0) {
      injectSearchFragment(arg0);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      // Uses the cached SearchPresenter, which NewSearchFragment shares.
      SearchFragment_MembersInjector.injectSearchPresenter(instance, DaggerMainComponent.this.provideSearchPresenterProvider.get());
      return instance;
    }
  }

  private final class NewSearchFragmentSubcomponentImpl implements BindingModule_NewSearchFragment.NewSearchFragmentSubcomponent {
    private NewSearchFragmentSubcomponentImpl(NewSearchFragment arg0) {

    }

    @Override
    public void inject(NewSearchFragment arg0) {
      injectNewSearchFragment(arg0);
    }

    private NewSearchFragment injectNewSearchFragment(NewSearchFragment instance) {
      // Receives the same SearchPresenter object as SearchFragment.
      NewSearchFragment_MembersInjector.injectSearchPresenter(instance, DaggerMainComponent.this.provideSearchPresenterProvider.get());
      return instance;
    }
  }

  private final class SignUpFragmentSubcomponentImpl implements BindingModule_SignUpFragment.SignUpFragmentSubcomponent {
    private SignUpFragmentSubcomponentImpl(SignUpFragment arg0) {

    }

    /**
     * A fresh LoginPresenter for sign-up, built from the same shared dependencies as the other
     * login-flow screens.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(DaggerMainComponent.this.provideConnectivityProvider.get(), DaggerMainComponent.this.provideDataManagerProvider.get(), DaggerMainComponent.this.provideGsonProvider.get());
    }

    @Override
    public void inject(SignUpFragment arg0) {
      injectSignUpFragment(arg0);
    }

    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      // Each SignUpFragment injection gets its own LoginPresenter instance.
      SignUpFragment_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      return instance;
    }
  }
}
