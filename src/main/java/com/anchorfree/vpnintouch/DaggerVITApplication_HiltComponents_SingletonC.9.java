package com.anchorfree.vpnintouch;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.anchorfree.applaunchsimple.AppLaunchViewModelPortable_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.architecture.CommonBaseActivity_MembersInjector;
import com.anchorfree.architecture.loaders.LocationImageLoader;
import com.anchorfree.architecture.repositories.GooglePlayServicesRepository;
import com.anchorfree.architecture.repositories.GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory;
import com.anchorfree.architecture.repositories.OAuthProvidersMap;
import com.anchorfree.architecture.repositories.ProductRepository;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.repositories.WindowStateRepository;
import com.anchorfree.architecture.storage.ConnectionStorage;
import com.anchorfree.architecture.usecase.ProductOrderUseCase;
import com.anchorfree.architecture.usecase.ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.usecase.PurchasableProductUseCase;
import com.anchorfree.citylevelselect.CityLevelSelectView;
import com.anchorfree.citylevelselect.CityLevelSelectView_MembersInjector;
import com.anchorfree.facebookauth.FacebookOAuthLogin;
import com.anchorfree.firebaseauth.GoogleOAuthLogin;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryImpl;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory;
import com.anchorfree.kraken.client.ClientApi;
import com.anchorfree.locations.LocationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.mvvmviewmodels.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.mvvmviewmodels.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseCommon;
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory;
import com.anchorfree.subscriptions.PurchaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.twitterauth.TwitterOAuthLogin;
import com.anchorfree.ucrtracking.Ucr;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideSchedulersFactory;
import com.anchorfree.vpnintouch.dependencies.OAuthProviderModule_OAuthProvidersMapFactory;
import com.anchorfree.vpnintouch.dependencies.OAuthProviderModule_ProvideFacebookOAuthLoginFactory;
import com.anchorfree.vpnintouch.dependencies.OAuthProviderModule_ProvideGoogleOAuthLoginFactory;
import com.anchorfree.vpnintouch.dependencies.OAuthProviderModule_ProvideTwitterOAuthLoginFactory;
import com.anchorfree.vpnintouch.dependencies.TouchVpnBillingModule;
import com.anchorfree.vpnintouch.screens.aboutus.AboutUsView;
import com.anchorfree.vpnintouch.screens.aboutus.AboutUsView_MembersInjector;
import com.anchorfree.vpnintouch.screens.barchart.BarChartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.vpnintouch.screens.dashboard.DashboardView;
import com.anchorfree.vpnintouch.screens.dashboard.DashboardView_MembersInjector;
import com.anchorfree.vpnintouch.screens.dashboard.VitDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.vpnintouch.screens.help.HelpTipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.vpnintouch.screens.home.HomeView;
import com.anchorfree.vpnintouch.screens.home.HomeView_MembersInjector;
import com.anchorfree.vpnintouch.screens.home.VitHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.vpnintouch.screens.login.LoginEmailView;
import com.anchorfree.vpnintouch.screens.login.LoginEmailView_MembersInjector;
import com.anchorfree.vpnintouch.screens.login.LoginEmptyAnonymous;
import com.anchorfree.vpnintouch.screens.login.LoginEmptyAnonymous_MembersInjector;
import com.anchorfree.vpnintouch.screens.login.LoginView;
import com.anchorfree.vpnintouch.screens.login.LoginView_MembersInjector;
import com.anchorfree.vpnintouch.screens.optin.OptinView;
import com.anchorfree.vpnintouch.screens.optin.OptinView_MembersInjector;
import com.anchorfree.vpnintouch.screens.rateus.FeedBackRouter;
import com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import java.util.Set;

import javax.inject.Provider;

import unified.vpn.sdk.KeyValueStorage;

/**
 * Root component. The nested components receive this instance and read its providers directly, so
 * every nested component of one application shares the same application-wide objects.
 */
@DaggerGenerated
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {
    /**
     * Holds TrustedWifiNetworksRepository. It is unrelated to the ProductOrderUseCase providers of
     * the same name in ActivityCImpl and FragmentCImpl.
     */
    private Provider<TrustedWifiNetworksRepository> provideImplementationProvider;
    /**
     * Self-reference so that code in this class and in the nested classes reaches application
     * bindings the same way, through singletonC.
     */
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC = this;
    private final ApplicationContextModule applicationContextModule;

    /**
     * Per-activity component. Bindings cached here live as long as this instance, so each activity
     * gets its own copies.
     */
    public static final class ActivityCImpl extends VITApplication_HiltComponents.ActivityC {
        private Provider<GooglePlayServicesRepository> pangoInstalledUseCaseProvider;

        private Provider<FacebookOAuthLogin> provideFacebookOAuthLoginProvider;

        private Provider<GoogleApiAvailability> provideGoogleApiAvailability$google_play_services_repository_releaseProvider;

        private Provider<GoogleOAuthLogin> provideGoogleOAuthLoginProvider;

        private Provider<GooglePlayServicesRepository> provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider;

        private Provider<ProductOrderUseCase> provideImplementationProvider;

        private Provider<TwitterOAuthLogin> provideTwitterOAuthLoginProvider;

        private Provider<PurchasableProductUseCase> purchasableProductUseCase$purchasable_product_releaseProvider;

        private final ActivityCImpl activityCImpl = this;

        private final Activity activity;

        private final TouchVpnBillingModule touchVpnBillingModule;

        private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // A new builder on every call. Each fragment component it builds shares this activity
            // component and its cached providers.
            return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new factory on every call. It is keyed by getViewModelKeys(), so it only
            // handles ViewModels listed there.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
        }

        @Override
        public Set<String> getViewModelKeys() {
            // Twelve keys. A ViewModel left out of this set has no key here, so the factory built
            // above does not cover it. ImmutableSet drops duplicate keys.
            return ImmutableSet.of(AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppLaunchViewModelPortable_HiltModules_KeyModule_ProvideFactory.provide(), BarChartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpTipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginAnonymousViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProtocolsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PurchaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VitDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VitHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public void injectMainActivity(MainActivity arg0) {
            // Delegates to the private injector so the public method keeps its void signature.
            injectMainActivity2(arg0);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        @CanIgnoreReturnValue
        private MainActivity injectMainActivity2(MainActivity instance) {
            // Base-class members are injected before MainActivity's own members.
            CommonBaseActivity_MembersInjector.injectAppSchedulers(instance, AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));
            // Guava Optional.of throws NullPointerException on null, so the window-state provider
            // must never return null.
            CommonBaseActivity_MembersInjector.injectWindowStateRepository(instance, Optional.of((WindowStateRepository) singletonC.windowStateRepositoryProvider.get()));
            // The casts are needed because the singleton providers are read without their type
            // argument.
            MainActivity_MembersInjector.injectConnectionStorage(instance, (ConnectionStorage) singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get());
            MainActivity_MembersInjector.injectUserAccountRepository(instance, (UserAccountRepository) singletonC.userAccountRepository$firebase_auth_releaseProvider.get());
            MainActivity_MembersInjector.injectRateConditions(instance, (RateConditionsStorage) singletonC.provideRateConditionsProvider.get());
            MainActivity_MembersInjector.injectProductRepository(instance, (ProductRepository) singletonC.provideVITProductRepositoryProvider.get());
            return instance;
        }

        /**
         * Only assigns the providers; nothing is built yet. Each SwitchingProvider reads sibling
         * fields only inside get(), so the order of assignment does not matter. All fields must
         * still be set before the first get(), and the constructor guarantees this.
         */
        private void initialize(final TouchVpnBillingModule touchVpnBillingModule,
                final Activity activityParam) {
            // Ids 0–2 are not wrapped in SingleCheck, so every get() builds a new login object.
            this.provideGoogleOAuthLoginProvider = new SwitchingProvider<GoogleOAuthLogin>(singletonC, activityRetainedCImpl, activityCImpl, 0);
            this.provideFacebookOAuthLoginProvider = new SwitchingProvider<FacebookOAuthLogin>(singletonC, activityRetainedCImpl, activityCImpl, 1);
            this.provideTwitterOAuthLoginProvider = new SwitchingProvider<TwitterOAuthLogin>(singletonC, activityRetainedCImpl, activityCImpl, 2);
            // Ids 3–7 are wrapped in SingleCheck. The first result is cached for this activity
            // component, and later get() calls return that same object.
            this.purchasableProductUseCase$purchasable_product_releaseProvider = SingleCheck.provider(new SwitchingProvider<PurchasableProductUseCase>(singletonC, activityRetainedCImpl, activityCImpl, 3));
            this.provideImplementationProvider = SingleCheck.provider(new SwitchingProvider<ProductOrderUseCase>(singletonC, activityRetainedCImpl, activityCImpl, 4));
            // Id 5 depends on id 6, which in turn depends on id 7. SingleCheck ensures each of
            // these is built once per component.
            this.pangoInstalledUseCaseProvider = SingleCheck.provider(new SwitchingProvider<GooglePlayServicesRepository>(singletonC, activityRetainedCImpl, activityCImpl, 5));
            this.provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider = SingleCheck.provider(new SwitchingProvider<GooglePlayServicesRepository>(singletonC, activityRetainedCImpl, activityCImpl, 6));
            this.provideGoogleApiAvailability$google_play_services_repository_releaseProvider = SingleCheck.provider(new SwitchingProvider<GoogleApiAvailability>(singletonC, activityRetainedCImpl, activityCImpl, 7));
        }

        /**
         * Builds a new map on every call. The DoubleCheck.lazy wrappers delay creating each login
         * object until the map first asks for it. After that, each Lazy keeps its object.
         */
        private OAuthProvidersMap oAuthProvidersMap() {
            return OAuthProviderModule_OAuthProvidersMapFactory.oAuthProvidersMap(DoubleCheck.lazy(provideGoogleOAuthLoginProvider), DoubleCheck.lazy(provideFacebookOAuthLoginProvider), DoubleCheck.lazy(provideTwitterOAuthLoginProvider));
        }

        private PurchasableProductUseCaseCommon purchasableProductUseCaseCommon() {
            // Calling this resolves ids 4 and 5 here, and through id 5 also ids 6 and 7.
            return new PurchasableProductUseCaseCommon((ProductRepository) singletonC.provideVITProductRepositoryProvider.get(), provideImplementationProvider.get(), pangoInstalledUseCaseProvider.get());
        }

        private ActivityCImpl(DaggerVITApplication_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, TouchVpnBillingModule touchVpnBillingModule,
                Activity activity) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activity;
            this.touchVpnBillingModule = touchVpnBillingModule;
            // Runs last, after activity and the other fields are set. SwitchingProvider id 0 reads
            // activityCImpl.activity inside get().
            initialize(touchVpnBillingModule, activity);
        }

        /**
         * One class serves every binding in this component. It dispatches on id, so no separate
         * Provider class is needed per binding.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            /**
             * Valid ids are 0–7 and must match the numbers used in initialize().
             */
            private final int id;

            public SwitchingProvider(DaggerVITApplication_HiltComponents_SingletonC singletonC,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
                this.singletonC = singletonC;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                switch (id) {
                    case 0:
                        // Google and Twitter logins receive both the activity and the result
                        // helper. Facebook receives only the helper.
                        return (T) OAuthProviderModule_ProvideGoogleOAuthLoginFactory.provideGoogleOAuthLogin(activityCImpl.activity, activityCImpl.asyncActivityForResult());

                    case 1:
                        return (T) OAuthProviderModule_ProvideFacebookOAuthLoginFactory.provideFacebookOAuthLogin(activityCImpl.asyncActivityForResult());

                    case 2:
                        return (T) OAuthProviderModule_ProvideTwitterOAuthLoginFactory.provideTwitterOAuthLogin(activityCImpl.activity, activityCImpl.asyncActivityForResult());

                    case 3:
                        // Builds the use case from purchasableProductUseCaseCommon(), which pulls
                        // ids 4 and 5 through their cached providers.
                        return (T) PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory.purchasableProductUseCase$purchasable_product_release(activityCImpl.purchasableProductUseCaseCommon());

                    case 4:
                        // Optional.absent() means no implementation is supplied, so the module's
                        // choice for the missing case applies.
                        return (T) ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.productOrderUseCase_AssistedOptionalModule, Optional.absent());

                    case 5:
                        // Optional.of always wraps a present value. The repository comes from the
                        // cached id 6 provider, so it is built at most once per component.
                        return (T) GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory.pangoInstalledUseCase(Optional.<GooglePlayServicesRepository>of(activityCImpl.provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider.get()));

                    case 6:
                        return (T) GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory.provideGooglePlayServicesRepository$google_play_services_repository_release(activityCImpl.googlePlayServicesRepositoryImpl());

                    case 7:
                        return (T) GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory.provideGoogleApiAvailability$google_play_services_repository_release();

                    default:
                        // Reached only if an id outside 0–7 is passed to the constructor.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-view component. Its only injections read application-wide bindings from singletonC.
     */
    public static final class ViewCImpl extends VITApplication_HiltComponents.ViewC {
        private final ViewCImpl viewCImpl = this;

        private final ActivityCImpl activityCImpl;

        private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public void injectCityLevelSelectView(CityLevelSelectView arg0) {
            // Delegates to the private injector so the public method keeps its void signature.
            injectCityLevelSelectView2(arg0);
        }

        @CanIgnoreReturnValue
        private CityLevelSelectView injectCityLevelSelectView2(CityLevelSelectView instance) {
            CityLevelSelectView_MembersInjector.injectServerLocationAdapter(instance, singletonC.viewBindingFactoryAdapterOfLocationScreenItem());
            CityLevelSelectView_MembersInjector.injectLocationItemFactory(instance, singletonC.cityLevelLocationItemFactory());
            return instance;
        }

        private ViewCImpl(DaggerVITApplication_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Per-fragment component. Its providers are separate from those in ActivityCImpl, so the
     * objects cached here are shared only within one fragment component.
     */
    public static final class FragmentCImpl extends VITApplication_HiltComponents.FragmentC {
        /**
         * These fields have the same names as fields in ActivityCImpl but hold separate instances.
         */
        private Provider<GooglePlayServicesRepository> pangoInstalledUseCaseProvider;

        private Provider<GoogleApiAvailability> provideGoogleApiAvailability$google_play_services_repository_releaseProvider;

        private Provider<GooglePlayServicesRepository> provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider;

        private Provider<ProductOrderUseCase> provideImplementationProvider;

        private Provider<PurchasableProductUseCase> purchasableProductUseCase$purchasable_product_releaseProvider;

        private final FragmentCImpl fragmentCImpl = this;

        private final ActivityCImpl activityCImpl;

        private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        @CanIgnoreReturnValue
        private AboutUsView injectAboutUsView2(AboutUsView instance) {
            AboutUsView_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private DashboardView injectDashboardView2(DashboardView instance) {
            // KeyValueStorage and Ucr come from the application scope, so all fragments share
            // them.
            DashboardView_MembersInjector.injectKeyValueStorage(instance, (KeyValueStorage) singletonC.provideKeyValueStorageProvider.get());
            DashboardView_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private HomeView injectHomeView2(HomeView instance) {
            HomeView_MembersInjector.injectLocationImageLoader(instance, (LocationImageLoader) singletonC.provideFirebaseLocaitonImageLoaderProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private LoginEmailView injectLoginEmailView2(LoginEmailView instance) {
            // oAuthProvidersMap() returns a new map for each injected view. Login objects are
            // still built only when the map asks for them.
            LoginEmailView_MembersInjector.injectAuthMap(instance, activityCImpl.oAuthProvidersMap());
            return instance;
        }

        @CanIgnoreReturnValue
        private LoginEmptyAnonymous injectLoginEmptyAnonymous2(LoginEmptyAnonymous instance) {
            LoginEmptyAnonymous_MembersInjector.injectAuthMap(instance, activityCImpl.oAuthProvidersMap());
            return instance;
        }

        @CanIgnoreReturnValue
        private LoginView injectLoginView2(LoginView instance) {
            LoginView_MembersInjector.injectAuthMap(instance, activityCImpl.oAuthProvidersMap());
            return instance;
        }

        @CanIgnoreReturnValue
        private OptinView injectOptinView2(OptinView instance) {
            OptinView_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
            // Uses this fragment component's cached provider, not the one in ActivityCImpl.
            OptinView_MembersInjector.injectPurchasableProductUseCase(instance, purchasableProductUseCase$purchasable_product_releaseProvider.get());
            return instance;
        }

        /**
         * Builds a new repository on every call. Only the GoogleApiAvailability it receives is
         * cached for this component.
         */
        private GooglePlayServicesRepositoryImpl googlePlayServicesRepositoryImpl() {
            return new GooglePlayServicesRepositoryImpl(singletonC.context(), provideGoogleApiAvailability$google_play_services_repository_releaseProvider.get());
        }

        private FeedBackRouter feedBackRouter() {
            // Builds a new router on every call.
            return new FeedBackRouter((ClientApi) singletonC.provideClientApiProvider.get(), singletonC.telephonyManager());
        }

        /**
         * Ids here follow this component's own numbering: 0 is the purchasable use case and 1 the
         * order use case. They do not match the ids in ActivityCImpl. Assignment order does not
         * matter because dependencies are read only inside get().
         */
        private void initialize(final Fragment fragmentParam) {
            this.provideImplementationProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
            this.purchasableProductUseCase$purchasable_product_releaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
            this.provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
            this.pangoInstalledUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
            this.provideGoogleApiAvailability$google_play_services_repository_releaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
        }
    }
}
