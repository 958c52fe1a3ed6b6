package com.anchorfree.vpnintouch;

import android.app.Activity;
import com.anchorfree.advancednotificationdaemon.AdvancedNotificationStorage;
import com.anchorfree.applaunchsimple.AppLaunchViewModelPortable_Factory;
import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.repositories.GooglePlayServicesRepository;
import com.anchorfree.architecture.repositories.GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory;
import com.anchorfree.architecture.repositories.SmartVpnRepository;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.repositories.VpnConnectionStateRepository;
import com.anchorfree.architecture.storage.ConnectionStorage;
import com.anchorfree.architecture.usecase.BillingUseCase;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase;
import com.anchorfree.architecture.usecase.ProductOrderUseCase;
import com.anchorfree.architecture.usecase.ProductOrderUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.usecase.PurchasableProductUseCase;
import com.anchorfree.architecture.usecase.RateEnforcerUseCase;
import com.anchorfree.architecture.usecase.RateEnforcerUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.RateEnforcerUseCase_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.usecase.RestorePurchaseUseCase;
import com.anchorfree.architecture.usecase.SkipAdUseCase;
import com.anchorfree.architecture.usecase.SkipAdUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.SkipAdUseCase_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.usecase.TimerUseCase;
import com.anchorfree.architecture.usecase.TimerUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.TimerUseCase_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.usecase.TrafficUseCase;
import com.anchorfree.architecture.usecase.TrafficUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.TrafficUseCase_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.authflowrepository.LogOutUseCaseImpl;
import com.anchorfree.facebookauth.FacebookOAuthLogin;
import com.anchorfree.firebaseauth.GoogleOAuthLogin;
import com.anchorfree.googlebilling.GoogleBilling;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryImpl;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory;
import com.anchorfree.kraken.client.ClientApi;
import com.anchorfree.kraken.vpn.Vpn;
import com.anchorfree.locations.LocationsViewModel_Factory;
import com.anchorfree.mvvmviewmodels.AboutViewModel_Factory;
import com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel_Factory;
import com.anchorfree.mvvmviewmodels.SettingsViewModel_Factory;
import com.anchorfree.profile.ProfileViewModel_Factory;
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory;
import com.anchorfree.shadowactivity.AsyncActivityForResult;
import com.anchorfree.subscriptions.PurchaseViewModel_Factory;
import com.anchorfree.textformatters.HoursMinutesSecondsTimerFormatter;
import com.anchorfree.textformatters.TimerFormatter;
import com.anchorfree.twitterauth.TwitterOAuthLogin;
import com.anchorfree.vpnconnection.VpnConnectionStateRepositoryImpl;
import com.anchorfree.vpnconnection.VpnConnectionTimeRepository;
import com.anchorfree.vpnconnection.VpnConnectionTimeRepositoryImpl;
import com.anchorfree.vpnconnection.VpnConnectionToggleUseCaseImpl;
import com.anchorfree.vpnintouch.dependencies.AppModule;
import com.anchorfree.vpnintouch.dependencies.AppModule_AppVersionFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideLegacyUserPermissionUseCaseFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideSchedulersFactory;
import com.anchorfree.vpnintouch.dependencies.OAuthProviderModule_AsyncActivityForResultFactory;
import com.anchorfree.vpnintouch.dependencies.TouchVpnBillingModule;
import com.anchorfree.vpnintouch.dependencies.TouchVpnBillingModule_BillingUseCaseFactory;
import com.anchorfree.vpnintouch.screens.barchart.BarChartViewModel_Factory;
import com.anchorfree.vpnintouch.screens.dashboard.VitDashboardViewModel_Factory;
import com.anchorfree.vpnintouch.screens.help.HelpTipViewModel_Factory;
import com.anchorfree.vpnintouch.screens.help.HelpTipsRepository;
import com.anchorfree.vpnintouch.screens.home.VitHomeViewModel_Factory;
import com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsViewModel_Factory;
import com.anchorfree.vpntimerusecase.VpnTimerUseCase;
import com.anchorfree.vpntrafficusecase.VpnTrafficUseCase;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.base.Optional;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Root Dagger component for the application. The module instances are held as final fields, and
 * the Provider fields hold bindings that components nested below it reuse.
 */
@DaggerGenerated
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final TimerUseCase_AssistedOptionalModule timerUseCase_AssistedOptionalModule;

    private final RateEnforcerUseCase_AssistedOptionalModule rateEnforcerUseCase_AssistedOptionalModule;

    private final SkipAdUseCase_AssistedOptionalModule skipAdUseCase_AssistedOptionalModule;

    private final ProductOrderUseCase_AssistedOptionalModule productOrderUseCase_AssistedOptionalModule;

    private final TrafficUseCase_AssistedOptionalModule trafficUseCase_AssistedOptionalModule;

    /**
     * Alias of this instance. The nested component and provider classes hold it to reach
     * singleton-scoped providers and module instances.
     */
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC = this;

    private Provider<AdvancedNotificationStorage> advancedNotificationStorageProvider;

    private Provider<AppInfoRepository> provideAppFlags$common_preferences_releaseProvider;

    private Provider<ClientApi> provideClientApiProvider;

    private Provider<ConnectionStorage> provideConnectionPreferences$connection_preferences_releaseProvider;

    private Provider<MarketingConsentUseCase> provideImplementationProvider13;

    private Provider<TrustedWifiNetworksRepository> provideImplementationProvider;

    private Provider<SmartVpnRepository> provideImplementationProvider3;

    private Provider<Vpn> vpnProvider;

    private Provider<RateEnforcerUseCase> provideRateEnforcerProvider;

    private Provider<UserAccountRepository> userAccountRepository$firebase_auth_releaseProvider;

    private Provider<VpnConnectionStateRepositoryImpl> vpnConnectionStateRepositoryImplProvider;

    /**
     * Component for view model scope. It keeps its own providers for bindings resolved at this
     * level and reaches the singleton component for everything shared.
     */
    public static final class ViewModelCImpl extends VITApplication_HiltComponents.ViewModelC {
        /**
         * Provider fields and factory calls that reach shared state go through this reference.
         */
        private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

        private final ViewModelCImpl viewModelCImpl = this;

        private Provider<GooglePlayServicesRepository> provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider;

        private Provider<SkipAdUseCase> provideImplementationProvider3;

        private Provider<TimerFormatter> timerFormatter$text_formatters_releaseProvider;

        private Provider<VpnConnectionTimeRepository> vpnConnectionTimeRepository$vpn_connection_releaseProvider;

        private Provider<TimerUseCase> bindTimerUseCaseProvider;

        private Provider<TrafficUseCase> bindTrafficUseCaseProvider;

        /**
         * One class serves every binding of this component. The id fixed at construction picks the
         * switch branch in get(), so each id must keep pointing at the type its case builds. A new
         * binding needs a new case here.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            @Override
            public T get() {
                // The result is an unchecked cast to T. An id paired with the wrong T compiles,
                // then fails with ClassCastException where the caller uses the value, not here.
                switch (id) {
                    // Each view model is built by its factory and then passed through its inject
                    // method. Members are therefore set before the instance is returned, and the
                    // constructor cannot rely on them.
                    case 0: // com.anchorfree.mvvmviewmodels.AboutViewModel
                    // Schedulers and the app version are obtained by calling the AppModule method
                    // at each use, not through a stored Provider field.
                    return (T) viewModelCImpl.injectAboutViewModel(AboutViewModel_Factory.newInstance(viewModelCImpl.userDataInteractor(), viewModelCImpl.themeInteractor(), AppModule_AppVersionFactory.appVersion(singletonC.appModule), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 1: // com.anchorfree.applaunchsimple.AppLaunchViewModelPortable
                    return (T) viewModelCImpl.injectAppLaunchViewModelPortable(AppLaunchViewModelPortable_Factory.newInstance(viewModelCImpl.userDataInteractor(), singletonC.provideAppFlags$common_preferences_releaseProvider.get(), singletonC.optinShowUseCase(), singletonC.oneTimeShowPrivacyPolicyRepository(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 2: // com.anchorfree.vpnintouch.screens.barchart.BarChartViewModel
                    return (T) viewModelCImpl.injectBarChartViewModel(BarChartViewModel_Factory.newInstance(viewModelCImpl.trafficInteractor(), viewModelCImpl.deviceInfoInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    // The bound implementation from bindTrafficUseCaseProvider (case 4) is wrapped
                    // as present. The module's provideImplementation then receives that instance
                    // rather than an absent value.
                    case 3: // com.anchorfree.architecture.usecase.TrafficUseCase
                    return (T) TrafficUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.trafficUseCase_AssistedOptionalModule, Optional.<TrafficUseCase>of(viewModelCImpl.bindTrafficUseCaseProvider.get()));

                    case 4: // com.anchorfree.vpntrafficusecase.VpnTrafficUseCase
                    return (T) new VpnTrafficUseCase(singletonC.vpnProvider.get(), singletonC.provideClientApiProvider.get(), singletonC.bytesFormatter(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

                    case 5: // com.anchorfree.vpnintouch.screens.help.HelpTipViewModel
                    return (T) viewModelCImpl.injectHelpTipViewModel(HelpTipViewModel_Factory.newInstance(new HelpTipsRepository(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 6: // com.anchorfree.locations.LocationsViewModel
                    return (T) viewModelCImpl.injectLocationsViewModel(LocationsViewModel_Factory.newInstance(viewModelCImpl.currentLocationInteractor(), viewModelCImpl.countryLocationsInteractor(), viewModelCImpl.userDataInteractor(), viewModelCImpl.themeInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 7: // com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel
                    return (T) viewModelCImpl.injectLoginAnonymousViewModel(LoginAnonymousViewModel_Factory.newInstance(viewModelCImpl.signingInteractorHiltFactory(), viewModelCImpl.onlineInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    // The third constructor argument is always absent here.
                    case 8: // com.anchorfree.authflowrepository.LogOutUseCaseImpl
                    return (T) new LogOutUseCaseImpl(singletonC.userAccountRepository$firebase_auth_releaseProvider.get(), singletonC.provideAppFlags$common_preferences_releaseProvider.get(), Optional.absent());

                    case 9: // com.anchorfree.profile.ProfileViewModel
                    return (T) viewModelCImpl.injectProfileViewModel(ProfileViewModel_Factory.newInstance(viewModelCImpl.billingProductsInteractorHiltFactory(), viewModelCImpl.signingInteractorHiltFactory(), viewModelCImpl.userDataInteractor(), AppModule_ProvideLegacyUserPermissionUseCaseFactory.provideLegacyUserPermissionUseCase(singletonC.appModule), singletonC.provideImplementationProvider13.get(), viewModelCImpl.appLaunchInteractor(), viewModelCImpl.themeInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 10: // com.anchorfree.architecture.usecase.PurchasableProductUseCase
                    return (T) PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory.purchasableProductUseCase$purchasable_product_release(viewModelCImpl.purchasableProductUseCaseCommon());

                    // Absent is passed, so the module's provideImplementation chooses the
                    // ProductOrderUseCase without an injected instance. Case 19 does the same for
                    // SkipAdUseCase.
                    case 11: // com.anchorfree.architecture.usecase.ProductOrderUseCase
                    return (T) ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.productOrderUseCase_AssistedOptionalModule, Optional.absent());

                    // Cases 12 and 13 both yield a GooglePlayServicesRepository. This one passes
                    // the repository from case 13, wrapped as present, through
                    // pangoInstalledUseCase. Swapping the two ids would change which of the two a
                    // consumer receives.
                    case 12: // com.anchorfree.architecture.repositories.GooglePlayServicesRepository
                    return (T) GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory.pangoInstalledUseCase(Optional.<GooglePlayServicesRepository>of(viewModelCImpl.provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider.get()));

                    case 13: // com.anchorfree.architecture.repositories.GooglePlayServicesRepository
                    return (T) GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory.provideGooglePlayServicesRepository$google_play_services_repository_release(viewModelCImpl.googlePlayServicesRepositoryImpl());

                    case 14: // com.google.android.gms.common.GoogleApiAvailability
                    return (T) GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory.provideGoogleApiAvailability$google_play_services_repository_release();

                    case 15: // com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsViewModel
                    return (T) viewModelCImpl.injectProtocolsViewModel(ProtocolsViewModel_Factory.newInstance(viewModelCImpl.protocolsInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 16: // com.anchorfree.subscriptions.PurchaseViewModel
                    return (T) viewModelCImpl.injectPurchaseViewModel(PurchaseViewModel_Factory.newInstance(viewModelCImpl.billingProductsInteractorHiltFactory(), viewModelCImpl.purchaseInteractor(), viewModelCImpl.onlineInteractor(), viewModelCImpl.userDataInteractor(), viewModelCImpl.themeInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 17: // com.anchorfree.mvvmviewmodels.SettingsViewModel
                    return (T) viewModelCImpl.injectSettingsViewModel(SettingsViewModel_Factory.newInstance(viewModelCImpl.themeInteractor(), viewModelCImpl.connectionInteractor(), viewModelCImpl.generalSettingsInteractor(), singletonC.advancedNotificationStorageProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    // The three trailing absent values leave those optional dependencies unset.
                    // The SmartVpn-typed dependency comes from this component's
                    // provideImplementationProvider3.
                    case 18: // com.anchorfree.vpnconnection.VpnConnectionToggleUseCaseImpl
                    return (T) new VpnConnectionToggleUseCaseImpl(singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get(), singletonC.vpnMetrics(), viewModelCImpl.provideImplementationProvider3.get(), Optional.absent(), Optional.absent(), Optional.absent());

                    case 19: // com.anchorfree.architecture.usecase.SkipAdUseCase
                    return (T) SkipAdUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.skipAdUseCase_AssistedOptionalModule, Optional.absent());

                    case 20: // com.anchorfree.vpnintouch.screens.dashboard.VitDashboardViewModel
                    return (T) viewModelCImpl.injectVitDashboardViewModel(VitDashboardViewModel_Factory.newInstance(viewModelCImpl.connectionInteractor(), viewModelCImpl.userDataInteractor(), viewModelCImpl.vpnRealConnectionStatusInteractor(), viewModelCImpl.onlineInteractor(), viewModelCImpl.trafficInteractor(), viewModelCImpl.timerInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    // Same pattern as case 3. The VpnTimerUseCase from case 22 is handed to the
                    // optional module as a present value.
                    case 21: // com.anchorfree.architecture.usecase.TimerUseCase
                    return (T) TimerUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.timerUseCase_AssistedOptionalModule, Optional.<TimerUseCase>of(viewModelCImpl.bindTimerUseCaseProvider.get()));

                    // The connection-time repository (case 23) and the timer formatter (case 24)
                    // are read through this component's provider fields.
                    case 22: // com.anchorfree.vpntimerusecase.VpnTimerUseCase
                    return (T) new VpnTimerUseCase(viewModelCImpl.vpnConnectionTimeRepository$vpn_connection_releaseProvider.get(), viewModelCImpl.timerFormatter$text_formatters_releaseProvider.get());

                    // Built on the singleton connection state repository and connection
                    // preferences, so the elapsed time follows the shared connection state.
                    case 23: // com.anchorfree.vpnconnection.VpnConnectionTimeRepositoryImpl
                    return (T) new VpnConnectionTimeRepositoryImpl(singletonC.vpnConnectionStateRepositoryImplProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule), singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get());

                    case 24: // com.anchorfree.textformatters.HoursMinutesSecondsTimerFormatter
                    return (T) new HoursMinutesSecondsTimerFormatter();

                    case 25: // com.anchorfree.vpnintouch.screens.home.VitHomeViewModel
                    return (T) viewModelCImpl.injectVitHomeViewModel(VitHomeViewModel_Factory.newInstance(viewModelCImpl.currentLocationInteractor(), viewModelCImpl.rateDialogInteractor(), viewModelCImpl.userDataInteractor(), viewModelCImpl.vpnRealConnectionStatusInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    // The rate enforcer is taken from the singleton component's provider, unlike
                    // the traffic and timer implementations, which come from this view model
                    // component.
                    case 26: // com.anchorfree.architecture.usecase.RateEnforcerUseCase
                    return (T) RateEnforcerUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.rateEnforcerUseCase_AssistedOptionalModule, Optional.<RateEnforcerUseCase>of(singletonC.provideRateEnforcerProvider.get()));

                    // An id with no case fails only when get() is called, never when the provider
                    // is created.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component for activity scope. It holds the Activity that the billing and OAuth helpers are
     * built with.
     */
    public static final class ActivityCImpl extends VITApplication_HiltComponents.ActivityC {
        /**
         * Module instance passed to the billing factory. It is held per activity component.
         */
        private final TouchVpnBillingModule touchVpnBillingModule;

        private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final Activity activity;

        private final ActivityCImpl activityCImpl = this;

        private Provider<FacebookOAuthLogin> provideFacebookOAuthLoginProvider;

        private Provider<GoogleOAuthLogin> provideGoogleOAuthLoginProvider;

        private Provider<GoogleApiAvailability> provideGoogleApiAvailability$google_play_services_repository_releaseProvider;

        private Provider<GooglePlayServicesRepository> provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider;

        private Provider<GooglePlayServicesRepository> pangoInstalledUseCaseProvider;

        private Provider<ProductOrderUseCase> provideImplementationProvider;

        private Provider<PurchasableProductUseCase> purchasableProductUseCase$purchasable_product_releaseProvider;

        private Provider<TwitterOAuthLogin> provideTwitterOAuthLoginProvider;

        /**
         * Builds a new repository on every call, using the application context and the
         * GoogleApiAvailability from this component's provider.
         */
        private GooglePlayServicesRepositoryImpl googlePlayServicesRepositoryImpl() {
            return new GooglePlayServicesRepositoryImpl(singletonC.context(), provideGoogleApiAvailability$google_play_services_repository_releaseProvider.get());
        }

        /**
         * The helper is tied to this component's Activity, so it cannot outlive or be shared
         * across activities.
         */
        private AsyncActivityForResult asyncActivityForResult() {
            return OAuthProviderModule_AsyncActivityForResultFactory.asyncActivityForResult(activity);
        }

        /**
         * The casts narrow the singleton providers' results to GoogleBilling and
         * RestorePurchaseUseCase. If either provider were bound to another type, this call would
         * throw ClassCastException. The purchasable product use case comes from this activity
         * component's own provider.
         */
        private BillingUseCase billingUseCase() {
            return TouchVpnBillingModule_BillingUseCaseFactory.billingUseCase(touchVpnBillingModule, activity, (GoogleBilling) singletonC.googleBillingProvider.get(), purchasableProductUseCase$purchasable_product_releaseProvider.get(), singletonC.provideAppFlags$common_preferences_releaseProvider.get(), (RestorePurchaseUseCase) singletonC.restorePurchaseUseCase$google_billing_use_case_releaseProvider.get());
        }
    }
}
