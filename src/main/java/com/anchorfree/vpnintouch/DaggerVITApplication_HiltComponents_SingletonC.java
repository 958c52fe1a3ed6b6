/*
 * Builds and holds the application's dependency graph for Hilt. Builder.build supplies a default
 * for every module left unset, except ApplicationContextModule, which must be given. It then
 * passes all modules to the constructor, which stores them and calls initialize to create the
 * application-level providers. Each provider is a SwitchingProvider whose integer id picks a case
 * in its get(), so nothing is built until first asked for; injectVITApplication is what first
 * fills the application's fields. Child components form a chain: ActivityRetainedC makes ActivityC
 * builders, ActivityC makes FragmentC, ViewC and ViewModelC builders, FragmentC makes
 * ViewWithFragmentC builders, and ServiceC hangs off the root. Every child keeps references to its
 * ancestors and reads their provider fields and helper methods directly, so an object cached at
 * the root is seen by all children, while a helper called as a method builds new objects on every
 * call.
 */
package com.anchorfree.vpnintouch;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.anchorfree.advancednotificationdaemon.AdvancedNotificationDaemon;
import com.anchorfree.advancednotificationdaemon.AdvancedNotificationDaemonView;
import com.anchorfree.androidcore.AndroidResourceRepository;
import com.anchorfree.androidcore.SystemServiceModule_ProvideNotificationManagerFactory;
import com.anchorfree.architecture.launchers.ActionLauncher;
import com.anchorfree.architecture.launchers.AndroidActionLauncher;
import com.anchorfree.architecture.modules.ActionLauncherModuleHilt_ActionLauncherHiltFactory;
import com.anchorfree.architecture.observers.ScreenStateObserver;
import com.anchorfree.architecture.observers.SystemStateObserver;
import com.anchorfree.architecture.repositories.AndroidDeviceInfoSource;
import com.anchorfree.architecture.vpn.RiskChangesObserver;
import com.anchorfree.authflowrepository.AsyncAuthValidationUseCase;
import com.anchorfree.authflowrepository.EmailValidator;
import com.anchorfree.firebaseauth.UserAccountRepositoryWorkSettings;
import com.anchorfree.toolkit.permissions.AndroidPermissions;
import com.anchorfree.vpnintouch.dependencies.AppModule_NotificationDaemonView$vpnintouch_releaseFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideAndroidPermissionsFactory;
import com.anchorfree.vpnintouch.migration.AppVersionMigration;
import com.anchorfree.vpnintouch.notification.AdvancedNotificationView;
import com.anchorfree.advancednotificationdaemon.AdvancedNotificationStorage;
import com.anchorfree.androidcore.AndroidTime;
import com.anchorfree.androidcore.AndroidUiMode;
import com.anchorfree.androidcore.AppUpdateModule;
import com.anchorfree.androidcore.ContextModule;
import com.anchorfree.androidcore.ContextModule_BuildWrapper$android_core_releaseFactory;
import com.anchorfree.androidcore.ContextModule_CommonHandler$android_core_releaseFactory;
import com.anchorfree.androidcore.ContextModule_ContextFactory;
import com.anchorfree.androidcore.ContextModule_PackageManagerFactory;
import com.anchorfree.androidcore.ContextModule_ResourcesFactory;
import com.anchorfree.androidcore.ContextModule_UiMode$android_core_releaseFactory;
import com.anchorfree.androidcore.DynamicNameAndroidResourceFactory;
import com.anchorfree.androidcore.SharedPreferencesDefaultModule;
import com.anchorfree.androidcore.SharedPreferencesDefaultModule_ProvideDefaultSharedPreferencesFactory;
import com.anchorfree.androidcore.SystemServiceModule;
import com.anchorfree.androidcore.SystemServiceModule_ProvideConnectivityManagerFactory;
import com.anchorfree.androidcore.SystemServiceModule_ProvideUiModeManagerFactory;
import com.anchorfree.androidcore.SystemServiceModule_ProvideWiFiManagerFactory;
import com.anchorfree.androidcore.TimeModule;
import com.anchorfree.androidcore.TimeModule_ProvideTime$android_core_releaseFactory;
import com.anchorfree.applaunchsimple.AppLaunchViewModelPortable;
import com.anchorfree.applaunchsimple.AppLaunchViewModelPortable_Factory;
import com.anchorfree.applaunchsimple.AppLaunchViewModelPortable_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.architecture.BufferedDebugTree;
import com.anchorfree.architecture.CommonBaseActivity_MembersInjector;
import com.anchorfree.architecture.daemons.Daemon;
import com.anchorfree.architecture.data.JsonAdapterFactory;
import com.anchorfree.architecture.data.MoshiAdapterModule;
import com.anchorfree.architecture.data.MoshiAdapterModule_ProvideMoshiFactory;
import com.anchorfree.architecture.data.UiMode;
import com.anchorfree.architecture.data.VpnSettingsToggleStates;
import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer;
import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer;
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.enforcers.VersionEnforcer;
import com.anchorfree.architecture.enforcers.VersionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.enforcers.VersionEnforcer_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.interactors.AppLaunchInteractor;
import com.anchorfree.architecture.interactors.BillingProductsInteractorHiltFactory;
import com.anchorfree.architecture.interactors.ConnectionInteractor;
import com.anchorfree.architecture.interactors.CountryLocationsInteractor;
import com.anchorfree.architecture.interactors.CurrentLocationInteractor;
import com.anchorfree.architecture.interactors.DeviceInfoInteractor;
import com.anchorfree.architecture.interactors.GeneralSettingsInteractor;
import com.anchorfree.architecture.interactors.OnlineInteractor;
import com.anchorfree.architecture.interactors.ProtocolsInteractor;
import com.anchorfree.architecture.interactors.PurchaseInteractor;
import com.anchorfree.architecture.interactors.RateDialogInteractor;
import com.anchorfree.architecture.interactors.SigningInteractorHiltFactory;
import com.anchorfree.architecture.interactors.ThemeInteractor;
import com.anchorfree.architecture.interactors.TimerInteractor;
import com.anchorfree.architecture.interactors.TrafficInteractor;
import com.anchorfree.architecture.interactors.UserDataInteractor;
import com.anchorfree.architecture.interactors.VpnRealConnectionStatusInteractor;
import com.anchorfree.architecture.loaders.LocationImageLoader;
import com.anchorfree.architecture.modules.ActionLauncherModuleHilt;
import com.anchorfree.architecture.modules.DefaultSupportedNotificationsConfigModule;
import com.anchorfree.architecture.modules.DefaultSupportedNotificationsConfigModule_ProvideSupportedNotificationsConfigFactory;
import com.anchorfree.architecture.modules.DeviceInfoModule;
import com.anchorfree.architecture.modules.DeviceInfoModule_DeviceInfoRepository$architecture_releaseFactory;
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.architecture.notification.TimeWallNotificationFactory_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.repositories.AutoConnectByAppLaunchSettingRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.DeviceInfoSource;
import com.anchorfree.architecture.repositories.DeviceUiTypesSource;
import com.anchorfree.architecture.repositories.DeviceUiTypesSource_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.DeviceUiTypesSource_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.EmptyExperimentsRepositoryModule;
import com.anchorfree.architecture.repositories.FireshieldToolsStorage;
import com.anchorfree.architecture.repositories.FireshieldToolsStorage_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.FireshieldToolsStorage_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.GooglePlayServicesRepository;
import com.anchorfree.architecture.repositories.GooglePlayServicesRepositoryOptionalModule;
import com.anchorfree.architecture.repositories.GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory;
import com.anchorfree.architecture.repositories.LogOutUseCase;
import com.anchorfree.architecture.repositories.NetworkInfoResolver;
import com.anchorfree.architecture.repositories.OAuthProvidersMap;
import com.anchorfree.architecture.repositories.OnlineRepository;
import com.anchorfree.architecture.repositories.ProductRepository;
import com.anchorfree.architecture.repositories.PurchaseRepository;
import com.anchorfree.architecture.repositories.SmartVpnRepository;
import com.anchorfree.architecture.repositories.SmartVpnRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.SmartVpnRepository_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.ThemeRepository;
import com.anchorfree.architecture.repositories.TrafficHistoryRepository;
import com.anchorfree.architecture.repositories.TrafficListener;
import com.anchorfree.architecture.repositories.TrafficListener_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrafficListener_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.repositories.UserIdSource;
import com.anchorfree.architecture.repositories.VpnConnectionStateRepository;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.WindowStateRepository;
import com.anchorfree.architecture.repositories.implementations.OneTimeShowPrivacyPolicyRepository;
import com.anchorfree.architecture.repositories.implementations.WindowStateRepositoryOptionalModule;
import com.anchorfree.architecture.repositories.implementations.WindowStateRepositoryOptionalModule_WindowStateRepositoryFactory;
import com.anchorfree.architecture.storage.ConnectionStorage;
import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.architecture.storage.TransportStorage;
import com.anchorfree.architecture.system.Time;
import com.anchorfree.architecture.usecase.BillingUseCase;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.usecase.OauthLoginUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.OptinShowUseCase;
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
import com.anchorfree.architecture.usecase.UserAccountPremiumUseCase;
import com.anchorfree.architecture.usecase.VpnConnectionToggleUseCase;
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase;
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.usecase.VpnStartOnBootTriggerUseCase;
import com.anchorfree.architecture.validator.NewPasswordValidator;
import com.anchorfree.architecture.vpn.TransportsDispatcher;
import com.anchorfree.architecture.vpn.VpnMetrics;
import com.anchorfree.architecture.vpn.VpnSettingsStorage;
import com.anchorfree.authflowrepository.AuthorizationShowUseCaseImpl;
import com.anchorfree.authflowrepository.LogOutUseCaseImpl;
import com.anchorfree.authflowrepository.PasswordValidator;
import com.anchorfree.authflowrepository.ValidatedLoginUseCase;
import com.anchorfree.authflowrepository.ValidatedResetPasswordUseCase;
import com.anchorfree.authflowrepository.ValidatedSignUpUseCase;
import com.anchorfree.autoconnectonboothilt.AutoConnectOnBootServiceHilt;
import com.anchorfree.autoconnectonboothilt.AutoConnectOnBootServiceHilt_MembersInjector;
import com.anchorfree.citylevelselect.CityLevelLocationItemFactory;
import com.anchorfree.citylevelselect.CityLevelSelectView;
import com.anchorfree.citylevelselect.CityLevelSelectView_MembersInjector;
import com.anchorfree.citylevelselect.CityLevelViewModule;
import com.anchorfree.citylevelselect.CityLevelViewModule_ProvideCityLevelAdapterFactory;
import com.anchorfree.citylevelselect.LocationScreenItem;
import com.anchorfree.connectionpreferences.ConnectionPreferences;
import com.anchorfree.connectionpreferences.ConnectionStorageModule;
import com.anchorfree.connectionpreferences.ConnectionStorageModule_ProvideConnectionPreferences$connection_preferences_releaseFactory;
import com.anchorfree.countrylocations.GroupCountryCodeLocationsUseCase;
import com.anchorfree.debugpreferenceconfig.DebugPreferences;
import com.anchorfree.eliteiplocation.EliteIpLocationModule;
import com.anchorfree.facebookauth.FacebookOAuthLogin;
import com.anchorfree.firebase.FirebaseAuthModule;
import com.anchorfree.firebase.FirebaseAuthModule_FirebaseAuthFactory;
import com.anchorfree.firebase.FirebaseLoginInteractor;
import com.anchorfree.firebase.FirebaseWithSignUpModule;
import com.anchorfree.firebase.FirebaseWithSignUpModule_FirebaseLoginInteractorFactory;
import com.anchorfree.firebase.core.FirebaseAppModule;
import com.anchorfree.firebase.core.FirebaseAppModule_FirebaseAppFactory;
import com.anchorfree.firebase.locationimageloader.FirebaseLocationImageLoaderModule;
import com.anchorfree.firebase.locationimageloader.FirebaseLocationImageLoaderModule_ProvideFirebaseLocaitonImageLoaderFactory;
import com.anchorfree.firebase.migration.AuthMigration;
import com.anchorfree.firebase.migration.FirebaseAuthMigratorModule;
import com.anchorfree.firebase.migration.FirebaseAuthMigratorModule_ProvideAuthMigratorWrapperFactory;
import com.anchorfree.firebaseauth.AuthCredentialProvider;
import com.anchorfree.firebaseauth.AuthCredentialProviderMapper;
import com.anchorfree.firebaseauth.FirebaseAuthWrapper;
import com.anchorfree.firebaseauth.FirebaseGracePeriod;
import com.anchorfree.firebaseauth.FirebasePurchaseErrorEventFactory;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepository;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepositoryModule;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepositoryModule_CredentialsMapper$firebase_auth_releaseFactory;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepositoryModule_UserAccountRepository$firebase_auth_releaseFactory;
import com.anchorfree.firebaseauth.GmsFirebaseAuth;
import com.anchorfree.firebaseauth.GoogleOAuthLogin;
import com.anchorfree.googlebilling.GoogleBilling;
import com.anchorfree.googlebilling.RestorePurchaseDaemon;
import com.anchorfree.googlebillingusecase.RestorePurchaseForUserAccountUseCase;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryImpl;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryModule;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory;
import com.anchorfree.hssanimationstatemachinev1.AnimationStateMachineModule;
import com.anchorfree.hssanimationstatemachinev1.AnimationStateMachineModule_AnimationStateMachineFactory;
import com.anchorfree.kraken.Kraken;
import com.anchorfree.kraken.client.ClientApi;
import com.anchorfree.kraken.config.RemoteConfig;
import com.anchorfree.kraken.vpn.Vpn;
import com.anchorfree.locations.LocationsViewModel;
import com.anchorfree.locations.LocationsViewModel_Factory;
import com.anchorfree.locations.LocationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.mvvmviewmodels.AboutViewModel;
import com.anchorfree.mvvmviewmodels.AboutViewModel_Factory;
import com.anchorfree.mvvmviewmodels.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel;
import com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel_Factory;
import com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.mvvmviewmodels.SettingsViewModel;
import com.anchorfree.mvvmviewmodels.SettingsViewModel_Factory;
import com.anchorfree.mvvmviewmodels.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.networkinfoobserver.ConnectivityChangeCompatObserver;
import com.anchorfree.networkinfoobserver.NetworkInfoObserver;
import com.anchorfree.networkinfoobserver.NetworkObserverModule;
import com.anchorfree.networkinfoobserver.NetworkObserverModule_IsOnlineRepository$network_info_observer_releaseFactory;
import com.anchorfree.networkinfoobserver.NetworkObserverModule_NetworkInfoResolver$network_info_observer_releaseFactory;
import com.anchorfree.networkinfoobserver.OnlineRepositoryOnNetworkObserver;
import com.anchorfree.notifications.DefaultNotificationConfigParser;
import com.anchorfree.notifications.DefaultNotificationParserConfig;
import com.anchorfree.notifications.NotificationChannelFactory;
import com.anchorfree.notifications.NotificationFactory;
import com.anchorfree.notifications.NotificationProvider;
import com.anchorfree.notifications.NotificationSystemServiceModule;
import com.anchorfree.notifications.NotificationSystemServiceModule_ProvideNotificationManagerWithChannelsFactory;
import com.anchorfree.notifications.ServiceNotificationConfigParser;
import com.anchorfree.optin.OptinShowOnlyForFreeUserUseCase;
import com.anchorfree.preferences.Preferences;
import com.anchorfree.prefs.AppInfoPreferences;
import com.anchorfree.prefs.AppStartEventModule;
import com.anchorfree.prefs.AppStartEventModule_AppStartEventFactory;
import com.anchorfree.profile.ProfileViewModel;
import com.anchorfree.profile.ProfileViewModel_Factory;
import com.anchorfree.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseCommon;
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseModule;
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory;
import com.anchorfree.purchase.BackendPurchaseRepository;
import com.anchorfree.recyclerview.ViewBindingFactoryAdapter;
import com.anchorfree.serverlocationcurrentrepository.StorageCurrentLocationRepository;
import com.anchorfree.serverlocationrepository.KrakenLocationRemoteSource;
import com.anchorfree.serverlocationrepository.KrakenVirtualLocationsRepository;
import com.anchorfree.serverlocationrepository.OptimalVirtualLocationModule;
import com.anchorfree.serverlocationrepository.OptimalVirtualLocationModule_ProvideDefaultLocationFactory;
import com.anchorfree.serverlocations.LocalizedLocationsUseCase;
import com.anchorfree.serverlocations.OptionalSearchLocationConfigModule;
import com.anchorfree.shadowactivity.AsyncActivityForResult;
import com.anchorfree.subscriptions.PurchaseViewModel;
import com.anchorfree.subscriptions.PurchaseViewModel_Factory;
import com.anchorfree.subscriptions.PurchaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.textformatters.BytesFormatter;
import com.anchorfree.textformatters.HoursMinutesSecondsTimerFormatter;
import com.anchorfree.textformatters.TimerFormatter;
import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver;
import com.anchorfree.trackersdatabase.TrackersDbModule;
import com.anchorfree.traffichistoryrepository.TrafficHistoryModule;
import com.anchorfree.traffichistoryrepository.TrafficHistoryModule_ProvideTrafficHistoryFactory;
import com.anchorfree.twitterauth.TwitterOAuthLogin;
import com.anchorfree.ucrtracking.Ucr;
import com.anchorfree.ucrtracking.events.UcrEvent;
import com.anchorfree.unifiedresources.LocationNameFromResourceFactory;
import com.anchorfree.userlocationrepository.UserLocationRepositoryModule;
import com.anchorfree.vpnautoconnect.DefaultToggleStates;
import com.anchorfree.vpnautoconnect.RiskChangesObserverImpl;
import com.anchorfree.vpnautoconnect.ScreenStateObserverImpl;
import com.anchorfree.vpnautoconnect.StartVpnOnBootUseCase;
import com.anchorfree.vpnautoconnect.SystemStateObserverImpl;
import com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl;
import com.anchorfree.vpnconnection.VpnConnectionStateRepositoryImpl;
import com.anchorfree.vpnconnection.VpnConnectionTimeRepository;
import com.anchorfree.vpnconnection.VpnConnectionTimeRepositoryImpl;
import com.anchorfree.vpnconnection.VpnConnectionToggleUseCaseImpl;
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource_AssistedOptionalModule.OptionalsModule;
import com.anchorfree.vpnconnectionhandler.VpnConnectionHandlerDaemon;
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource;
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource_AssistedOptionalModule;
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule;
import com.anchorfree.vpnintouch.dependencies.AppModule_AppVersionFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_CustomVpnParamsFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_DefaultVpnSettingToggleStateFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_NotificationParserConfigFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideAppMetricsSpyFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideByteFormatterFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideFirebaseDatabaseFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideKeyValueStorageFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideLegacyUserPermissionUseCaseFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideRandomFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideRateConditionsFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideRateEnforcerFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideRxBroadcastReceiverFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideSchedulersFactory;
import com.anchorfree.vpnintouch.dependencies.GoogleBillingModule;
import com.anchorfree.vpnintouch.dependencies.GoogleBillingModule_ProvideSnapshotFallbackFactory;
import com.anchorfree.vpnintouch.dependencies.GoogleBillingModule_ProvideVITProductMapperFactory;
import com.anchorfree.vpnintouch.dependencies.GoogleBillingModule_ProvideVITProductRepositoryFactory;
import com.anchorfree.vpnintouch.dependencies.OAuthProviderModule_AsyncActivityForResultFactory;
import com.anchorfree.vpnintouch.dependencies.OAuthProviderModule_OAuthProvidersMapFactory;
import com.anchorfree.vpnintouch.dependencies.OAuthProviderModule_ProvideFacebookOAuthLoginFactory;
import com.anchorfree.vpnintouch.dependencies.OAuthProviderModule_ProvideGoogleOAuthLoginFactory;
import com.anchorfree.vpnintouch.dependencies.OAuthProviderModule_ProvideTwitterOAuthLoginFactory;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule_KrakenFactory;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule_ProvideClientApiFactory;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule_ProvideRemoteConfigFactory;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule_VpnFactory;
import com.anchorfree.vpnintouch.dependencies.TouchVpnBillingModule;
import com.anchorfree.vpnintouch.dependencies.TouchVpnBillingModule_BillingUseCaseFactory;
import com.anchorfree.vpnintouch.dependencies.TouchVpnHiltInteractorsFactoryModule;
import com.anchorfree.vpnintouch.dependencies.TouchVpnHiltInteractorsFactoryModule_BillingProductsInteractorFactory;
import com.anchorfree.vpnintouch.dependencies.TouchVpnHiltInteractorsFactoryModule_SignInteractorFactory;
import com.anchorfree.vpnintouch.dependencies.UserIdSourceModule;
import com.anchorfree.vpnintouch.dependencies.UserIdSourceModule_UserIdSourceFactory;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchDaemonsModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchDaemonsModule_ProvideDaemonsFactory;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule_BlastHelperFactory;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule_ProvidesPurchaseEventBuilderFactory;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule_ThemRepositoryFactory;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule_UserAccountRepositoryWorkSettingsFactory;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchUiModules;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchUseCaseModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchUseCaseModule_ProvideOptInShowUseCaseFactory;
import com.anchorfree.vpnintouch.migration.PrevVersionPreferences;
import com.anchorfree.vpnintouch.screens.aboutus.AboutUsView;
import com.anchorfree.vpnintouch.screens.aboutus.AboutUsView_MembersInjector;
import com.anchorfree.vpnintouch.screens.barchart.BarChartView;
import com.anchorfree.vpnintouch.screens.barchart.BarChartViewModel;
import com.anchorfree.vpnintouch.screens.barchart.BarChartViewModel_Factory;
import com.anchorfree.vpnintouch.screens.barchart.BarChartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.vpnintouch.screens.dashboard.DashboardView;
import com.anchorfree.vpnintouch.screens.dashboard.DashboardView_MembersInjector;
import com.anchorfree.vpnintouch.screens.dashboard.VitDashboardViewModel;
import com.anchorfree.vpnintouch.screens.dashboard.VitDashboardViewModel_Factory;
import com.anchorfree.vpnintouch.screens.dashboard.VitDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.vpnintouch.screens.help.HelpTipViewModel;
import com.anchorfree.vpnintouch.screens.help.HelpTipViewModel_Factory;
import com.anchorfree.vpnintouch.screens.help.HelpTipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.vpnintouch.screens.help.HelpTipsRepository;
import com.anchorfree.vpnintouch.screens.help.HelpTipsView;
import com.anchorfree.vpnintouch.screens.home.HomeView;
import com.anchorfree.vpnintouch.screens.home.HomeView_MembersInjector;
import com.anchorfree.vpnintouch.screens.home.VitHomeViewModel;
import com.anchorfree.vpnintouch.screens.home.VitHomeViewModel_Factory;
import com.anchorfree.vpnintouch.screens.home.VitHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.vpnintouch.screens.launch.AppLaunchView;
import com.anchorfree.vpnintouch.screens.locations.LocationsView;
import com.anchorfree.vpnintouch.screens.login.LoginEmailView;
import com.anchorfree.vpnintouch.screens.login.LoginEmailView_MembersInjector;
import com.anchorfree.vpnintouch.screens.login.LoginEmptyAnonymous;
import com.anchorfree.vpnintouch.screens.login.LoginEmptyAnonymous_MembersInjector;
import com.anchorfree.vpnintouch.screens.login.LoginView;
import com.anchorfree.vpnintouch.screens.login.LoginView_MembersInjector;
import com.anchorfree.vpnintouch.screens.optin.OptinView;
import com.anchorfree.vpnintouch.screens.optin.OptinView_MembersInjector;
import com.anchorfree.vpnintouch.screens.profile.ProfileView;
import com.anchorfree.vpnintouch.screens.profile.ProfileView_MembersInjector;
import com.anchorfree.vpnintouch.screens.purchase.PurchaseView;
import com.anchorfree.vpnintouch.screens.purchase.PurchaseView_MembersInjector;
import com.anchorfree.vpnintouch.screens.purchase.adapter.PurchaseItemFactory;
import com.anchorfree.vpnintouch.screens.rateus.FeedBackRouter;
import com.anchorfree.vpnintouch.screens.rateus.RateView;
import com.anchorfree.vpnintouch.screens.rateus.RateView_MembersInjector;
import com.anchorfree.vpnintouch.screens.settings.SettingsView;
import com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsView;
import com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsViewModel;
import com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsViewModel_Factory;
import com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.anchorfree.vpnintouch.screens.welcome.WelcomeView;
import com.anchorfree.vpnintouch.screens.welcome.WelcomeView_MembersInjector;
import com.anchorfree.vpnintouch.transport.PtmDispatcher;
import com.anchorfree.vpnintouch.transport.TransportsDispatcherModule;
import com.anchorfree.vpnintouch.transport.TransportsDispatcherModule_ProvideFirebaseConfigFactory;
import com.anchorfree.vpnintouch.transport.TransportsDispatcherModule_ProvideTransportStorageFactory;
import com.anchorfree.vpnintouch.transport.TransportsDispatcherModule_ProvideTransportsFactory;
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferences;
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferencesModule;
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferencesModule_VpnSettingsStorage$vpn_settings_preferences_releaseFactory;
import com.anchorfree.vpntimerusecase.VpnTimerUseCase;
import com.anchorfree.vpntrafficusecase.VpnTrafficUseCase;
import com.anchorfree.wakeservice.WakeJobScheduler;
import com.anchorfree.wakeservice.WakeServiceModule;
import com.anchorfree.wakeservice.WakeServiceModule_ProvideFirebaseJobDispatcherFactory;
import com.anchorfree.wakeservice.WakeServiceModule_ProvideWakeJobSchedulerFactory;
import com.anchorfree.websitedatabase.WebsitesDbModule;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import javax.inject.Provider;
import unified.vpn.sdk.KeyValueStorage;
import unified.vpn.sdk.VitBlstConfigHelper;

/**
 * Singleton-level Hilt component that combines its module instances and Provider fields into the
 * objects built by the private methods below.
 *
 * Singleton-scoped Hilt component. Each field holds the provider for one binding, and the wrapper
 * chosen in initialize sets its lifetime. DoubleCheck fields hand out one instance for as long as
 * this component lives. SingleCheck fields cache their first result without locking. Bare
 * SwitchingProvider fields add no caching of their own.
 *
 * Application-wide dependency graph. Fields hold either a configured module or a provider, and the
 * private methods build a fresh object on every call. Anything not held in a field is therefore
 * never shared between two injection sites.
 *
 * The singleton-level component for the application. It keeps one instance of each module for its
 * whole lifetime, and every binding made from that module reuses that instance.
 *
 * Hilt singleton component for the application. It holds the app-wide bindings and builds each one
 * on demand through SwitchingProvider.
 *
 * Root component for the application. Nested components hold a reference to this instance and pull
 * shared bindings through it, so this SingletonC must outlive every ServiceCImpl,
 * ActivityRetainedCImpl and ViewModelCImpl built from it.
 *
 * Root Dagger component for the application. The module instances are held as final fields, and
 * the Provider fields hold bindings that components nested below it reuse.
 *
 * Root component. The nested components receive this instance and read its providers directly, so
 * every nested component of one application shares the same application-wide objects.
 *
 * Singleton component holding the module instances. The Builder collects modules,
 * creates defaults for those not given and builds the component.
 *
 * Application-wide Hilt singleton component. It keeps only the module instances it actually holds
 * on to. Every such field is final, so a module fixed when the component is built stays for the
 * component's whole lifetime and cannot be swapped later.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {
    /**
     * The module fields are final and set once in the constructor, so the component never replaces
     * a module after construction.
     *
   * Module instances the component keeps for its lifetime. Each is final, and build() never passes
   * null for any of them, so code reading these fields needs no null check.
     */
  private final ApplicationContextModule applicationContextModule;

  // Read by more bindings than any other module here: schedulers, app version, toggle states,
  // notification config, Random, KeyValueStorage, RateConditionsStorage, rate enforcer,
  // DatabaseReference, custom VPN params and Android permissions all come from its factories. If
  // none was set, build() creates one with the no-argument constructor.
  private final AppModule appModule;

  // Read by cases 3, 4, 44 and 45. Only case 4 builds a Kraken. Vpn, ClientApi and RemoteConfig
  // are each derived from the one cached Kraken in krakenProvider, so all three stand on the same
  // instance.
  private final PartnerKrakenModule partnerKrakenModule;

  // Read only by case 9, which combines it with a fresh VpnSettingsPreferences to produce the
  // cached VpnSettingsStorage.
  private final VpnSettingsPreferencesModule vpnSettingsPreferencesModule;

  // Read only by case 13, which always passes Optional.absent(), so the
  // TrustedWifiNetworksRepository that results is whatever the module supplies when given no
  // implementation.
  private final TrustedWifiNetworksRepository_AssistedOptionalModule trustedWifiNetworksRepository_AssistedOptionalModule;

  // Read only by case 14, which also passes Optional.absent() as the supplied implementation.
  private final TrustedWifiNetworkObserver_AssistedOptionalModule trustedWifiNetworkObserver_AssistedOptionalModule;

  // Read only by case 15 with Optional.absent(). Its result reaches VpnAutoSwitcherImpl through
  // provideImplementationProvider3.
  private final SmartVpnRepository_AssistedOptionalModule smartVpnRepository_AssistedOptionalModule;

  // Read only by case 16 with Optional.absent(). The result is one of the five optional-module
  // inputs that VpnAutoSwitcherImpl receives.
  private final VpnStartByAppLaunchRepository_AssistedOptionalModule vpnStartByAppLaunchRepository_AssistedOptionalModule;

  // Read only by case 17 with Optional.absent(). Its VersionEnforcer goes to both
  // VpnAutoSwitcherImpl and VpnConnectionHandlerDaemon through provideImplementationProvider5.
  private final VersionEnforcer_AssistedOptionalModule versionEnforcer_AssistedOptionalModule;

  // Read only by case 22, which wraps the system NotificationManager together with a new
  // NotificationChannelFactory and the supported-notifications config.
  private final NotificationSystemServiceModule notificationSystemServiceModule;

  // Read by case 24 for the FirebaseJobDispatcher and by case 23 for the WakeJobScheduler built on
  // top of that dispatcher.
  private final WakeServiceModule wakeServiceModule;

  // Read only by case 27 with Optional.absent(). The TrafficListener it yields is one input to
  // VpnConnectionHandlerDaemon.
  private final TrafficListener_AssistedOptionalModule trafficListener_AssistedOptionalModule;

  // Read only by case 31. It is the one optional-module case in the root switch that receives
  // Optional.of(...) instead of absent(); the wrapped value comes from customVpnParamsProvider
  // (case 32).
  private final VpnCustomParamsSource_AssistedOptionalModule vpnCustomParamsSource_AssistedOptionalModule;

  // Read only by case 36 with Optional.absent(). The enforcer it yields goes to
  // VpnConnectionHandlerDaemon.
  private final ConnectionRestrictionEnforcer_AssistedOptionalModule connectionRestrictionEnforcer_AssistedOptionalModule;

  // Read only by case 37 with Optional.absent(). Its enforcer is also an input of
  // VpnConnectionHandlerDaemon.
  private final TimeWallRestrictionEnforcer_AssistedOptionalModule timeWallRestrictionEnforcer_AssistedOptionalModule;

  // Read only by case 39. The VpnProcessCrashUseCase it yields is shared by
  // VpnConnectionStateRepositoryImpl and VpnConnectionHandlerDaemon through
  // provideImplementationProvider10.
  private final VpnProcessCrashUseCase_AssistedOptionalModule vpnProcessCrashUseCase_AssistedOptionalModule;

  // Read by case 40, which combines FirebaseApp with FirebaseUserAccountRepository, and by case
  // 48, which builds the credentials mapper around a new AuthCredentialProvider.
  private final FirebaseUserAccountRepositoryModule firebaseUserAccountRepositoryModule;

  // Read only by case 41. The FirebaseApp it produces is cached and reused by cases 40 and 47 and
  // by authMigration().
  private final FirebaseAppModule firebaseAppModule;

  // Read only by case 43, which builds the FirebaseLoginInteractor from the application context.
  private final FirebaseWithSignUpModule firebaseWithSignUpModule;

  // Read only by authMigration(), which case 42 calls when it builds the
  // FirebaseUserAccountRepository.
  private final FirebaseAuthMigratorModule firebaseAuthMigratorModule;

  // Read only by case 47, which derives FirebaseAuth from the cached FirebaseApp.
  private final FirebaseAuthModule firebaseAuthModule;

  // Read only by userIdSource(), whose result case 42 wraps in Optional.of.
  private final UserIdSourceModule userIdSourceModule;

  // Read by cases 49, 55, 59 and 67: the account work settings, the purchase event builder, the
  // VitBlstConfigHelper and the theme repository.
  private final VpnInTouchRepositoriesModule vpnInTouchRepositoriesModule;

  // Read only by case 50 with Optional.absent(). The result is one input to
  // VpnConnectionHandlerDaemon.
  private final FireshieldToolsStorage_AssistedOptionalModule fireshieldToolsStorage_AssistedOptionalModule;

  // Read only by case 58 with Optional.absent(). That DeviceUiTypesSource becomes an input to
  // AndroidUiMode in case 57.
  private final DeviceUiTypesSource_AssistedOptionalModule deviceUiTypesSource_AssistedOptionalModule;

  // Read only by case 62, which builds the cached LocationImageLoader from the application
  // context.
  private final FirebaseLocationImageLoaderModule firebaseLocationImageLoaderModule;

  // Read only by case 65, which draws the product repository, its snapshot fallback and its
  // product mapper from this one module instance.
  private final GoogleBillingModule googleBillingModule;

  // The root switch never reads it. FragmentCImpl case 1, ActivityCImpl case 4 and ViewModelCImpl
  // case 11 reach it through singletonC, and each passes Optional.absent().
  private final ProductOrderUseCase_AssistedOptionalModule productOrderUseCase_AssistedOptionalModule;

  // Read only by viewBindingFactoryAdapterOfLocationScreenItem(), which ViewCImpl calls when it
  // injects a CityLevelSelectView.
  private final CityLevelViewModule cityLevelViewModule;

  // Read only by optinShowUseCase(), which view-model case 1 calls for each
  // AppLaunchViewModelPortable it builds.
  private final VpnInTouchUseCaseModule vpnInTouchUseCaseModule;

  // Read only by view-model case 3, which wraps the VpnTrafficUseCase from view-model case 4 in
  // Optional.of.
  private final TrafficUseCase_AssistedOptionalModule trafficUseCase_AssistedOptionalModule;

  // Read only by case 69, which turns a new AndroidDeviceInfoSource into the cached
  // DeviceInfoSource.
  private final DeviceInfoModule deviceInfoModule;

  // Read only by case 72 with Optional.absent(). The cached result reaches sign-up, the signing
  // interactor and the profile view model.
  private final MarketingConsentUseCase_AssistedOptionalModule marketingConsentUseCase_AssistedOptionalModule;

  // Read only by actionLauncher(), which ViewModelCImpl reaches through appLaunchInteractor() when
  // building a ProfileViewModel.
  private final ActionLauncherModuleHilt actionLauncherModuleHilt;

  // Read only by view-model case 19 with Optional.absent(). The result feeds
  // VpnConnectionToggleUseCaseImpl.
  private final SkipAdUseCase_AssistedOptionalModule skipAdUseCase_AssistedOptionalModule;

  // Read only by view-model case 21, which wraps the VpnTimerUseCase from view-model case 22 in
  // Optional.of.
  private final TimerUseCase_AssistedOptionalModule timerUseCase_AssistedOptionalModule;

  // Read only by view-model case 26, which passes the root's cached RateEnforcerUseCase from case
  // 73 in Optional.of.
  private final RateEnforcerUseCase_AssistedOptionalModule rateEnforcerUseCase_AssistedOptionalModule;

  /**
   * Handed to every child-component builder so activity-retained and service components resolve
   * their parents' bindings through this same instance.
   *
     * Always refers to this instance; the constructor assigns it before anything else.
   *
   * Self-reference, so generated code, including the nested providers handed this instance,
   * reaches component members through one name.
   *
   * Self-reference so nested components and providers can be handed the singleton component
   * through the same field name they use themselves.
   *
     * Alias of this instance. The nested component and provider classes hold it to reach
     * singleton-scoped providers and module instances.
   *
     * Self-reference so that code in this class and in the nested classes reaches application
     * bindings the same way, through singletonC.
   *
   * Self reference under the same name the nested components use for their parent, so the same
   * lookups work from every level.
   */
  // Self reference handed to nested components and switching providers so they all resolve shared
  // bindings against this same root.
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;
    /* merge: superseded variant from piece(s) .3 .5 .6 .7 .8 .9 .10; piece .4 kept, see ../merge-notes.txt
  private final DaggerVITApplication_HiltComponents_SingletonC singletonC = this;
    */

  private Provider<Storage> storageProvider;

  // DoubleCheck over case 41. Cases 40 and 47 and authMigration() all get this one FirebaseApp, so
  // FirebaseAuth and the account repository are tied to the same app object.
  private Provider<FirebaseApp> firebaseAppProvider;

  // DoubleCheck over the bare appInfoPreferencesProvider (case 28). Every reader of
  // AppInfoRepository goes through this field, so they all share one AppInfoPreferences even
  // though the inner provider caches nothing.
  private Provider<AppInfoRepository> provideAppFlags$common_preferences_releaseProvider;

  // SingleCheck over case 40. A race on first use may run the module factory twice, but both runs
  // draw the same FirebaseUserAccountRepository from its DoubleCheck provider.
  private Provider<UserAccountRepository> userAccountRepository$firebase_auth_releaseProvider;

  // DoubleCheck over case 8. This one Moshi serves ConnectionPreferences, JsonAdapterFactory,
  // DebugPreferences, KrakenVirtualLocationsRepository and FirebaseUserAccountRepository.
  private Provider<Moshi> provideMoshiProvider;

  // DoubleCheck over case 20. Both notification config parsers and the application receive this
  // same DefaultNotificationParserConfig.
  private Provider<DefaultNotificationParserConfig> notificationParserConfigProvider;

  // DoubleCheck over case 62. It is shared by the application, HomeView and every
  // CityLevelLocationItemFactory.
  private Provider<LocationImageLoader> provideFirebaseLocaitonImageLoaderProvider;

  // Bare provider for case 51, so each get() would build a new daemon. Readers go through
  // bindDaemonProvider2, which caches the first one.
  private Provider<AdvancedNotificationDaemon> advancedNotificationDaemonProvider;

  // DoubleCheck over case 52. AdvancedNotificationDaemon and SettingsViewModel share it, so both
  // work on one storage object.
  private Provider<AdvancedNotificationStorage> advancedNotificationStorageProvider;

  // DoubleCheck over case 57. Only uiMode() reads it, and only namedUcrEvent() calls uiMode().
  private Provider<AndroidUiMode> androidUiModeProvider;

  // Bare provider for case 28. Only provideAppFlags$common_preferences_releaseProvider wraps and
  // reads it.
  private Provider<AppInfoPreferences> appInfoPreferencesProvider;

  // DoubleCheck over case 55. GoogleBilling in case 54 and each PurchaseInteractor in view-model
  // components share it.
  private Provider<BackendPurchaseRepository> backendPurchaseRepositoryProvider;

  // DoubleCheck over the bare VpnConnectionHandlerDaemon provider (case 26). Case 25 passes this
  // daemon as its own argument, apart from the daemon set.
  private Provider<Daemon> bindDaemonProvider;

  // DoubleCheck over case 51. setOfDaemon() reads it, so the AdvancedNotificationDaemon in the
  // daemon set is this cached instance.
  private Provider<Daemon> bindDaemonProvider2;

  // DoubleCheck over case 59. Its KeyValueStorage input is itself cached (case 60), so this helper
  // and PtmDispatcher use the same storage object.
  private Provider<VitBlstConfigHelper> blastHelperProvider;

  // Bare provider for case 63. The application receives the provider itself, so each get() it
  // makes yields a new BufferedDebugTree.
  private Provider<BufferedDebugTree> bufferedDebugTreeProvider;

  // SingleCheck over case 48. Only case 42 reads it.
  private Provider<AuthCredentialProviderMapper> credentialsMapper$firebase_auth_releaseProvider;

  // DoubleCheck over case 32. Only case 31 reads it, and that case wraps the value in Optional.of,
  // which throws NullPointerException if case 32 returns null.
  private Provider<VpnCustomParamsSource> customVpnParamsProvider;

  // DoubleCheck over case 30. Its only reader is AppInfoPreferences in case 28.
  private Provider<DebugPreferences> debugPreferencesProvider;

  // Bare provider for case 10. It is read only through its SingleCheck wrapper,
  // provideToggleStates$vpn_auto_connect_repository_releaseProvider.
  private Provider<DefaultToggleStates> defaultVpnSettingToggleStateProvider;

  // DoubleCheck over case 69. Every DeviceInfoInteractor built in a view-model component shares
  // it.
  private Provider<DeviceInfoSource> deviceInfoRepository$architecture_releaseProvider;

  // SingleCheck over case 47. Only case 46 reads it, when it builds GmsFirebaseAuth.
  private Provider<FirebaseAuth> firebaseAuthProvider;

  // SingleCheck over the bare GmsFirebaseAuth provider (case 46). FirebaseUserAccountRepository
  // receives the cached wrapper.
  private Provider<FirebaseAuthWrapper> firebaseAuthWrapper$firebase_auth_releaseProvider;

  // DoubleCheck over case 43. Only case 42 reads it.
  private Provider<FirebaseLoginInteractor> firebaseLoginInteractorProvider;

  // DoubleCheck over case 42. Its first get() pulls in the Firebase, Kraken, storage and settings
  // providers that the repository needs.
  private Provider<FirebaseUserAccountRepository> firebaseUserAccountRepositoryProvider;

  // Bare provider for case 46. firebaseAuthWrapper$firebase_auth_releaseProvider caches what it
  // builds.
  private Provider<GmsFirebaseAuth> gmsFirebaseAuthProvider;

  // DoubleCheck over case 54. RestorePurchaseForUserAccountUseCase, the product repository in case
  // 65 and every activity's BillingUseCase share it.
  private Provider<GoogleBilling> googleBillingProvider;

  // SingleCheck over case 6. Auto-connect, the system state observer, the boot use case and every
  // OnlineInteractor read this field.
  private Provider<OnlineRepository> isOnlineRepository$network_info_observer_releaseProvider;

  // DoubleCheck over case 71. Only case 70 reads it.
  private Provider<KrakenLocationRemoteSource> krakenLocationRemoteSourceProvider;

  // DoubleCheck over case 4. The first get() of Vpn, ClientApi, RemoteConfig or userIdSource()
  // creates the Kraken, and all of them then share it.
  private Provider<Kraken> krakenProvider;

  // DoubleCheck over case 70. Every LocalizedLocationsUseCase built by localizedLocationsUseCase()
  // shares this repository.
  private Provider<KrakenVirtualLocationsRepository> krakenVirtualLocationsRepositoryProvider;

  // DoubleCheck over case 5. Each call to networkInfoResolver() or
  // onlineRepositoryOnNetworkObserver() wraps this one observer in a new object.
  private Provider<NetworkInfoObserver> networkInfoObserverProvider;

  // DoubleCheck over case 19. Only injectVITApplication2 reads it.
  private Provider<NotificationProvider> notificationProvider;

  // Bare provider for case 1. storageProvider wraps it, so all Storage readers share one
  // Preferences, while a direct get() here would build another.
  private Provider<Preferences> preferencesProvider;

  // DoubleCheck over case 44. It is shared by VpnTrafficUseCase, BackendPurchaseRepository,
  // KrakenLocationRemoteSource, FeedBackRouter and FirebaseUserAccountRepository.
  private Provider<ClientApi> provideClientApiProvider;

  // DoubleCheck over case 7. This one ConnectionStorage is shared by the daemons, MainActivity,
  // the location and connection interactors and the VPN connection use cases.
  private Provider<ConnectionStorage> provideConnectionPreferences$connection_preferences_releaseProvider;

  // DoubleCheck over case 25. The daemon list is built once and handed to the WakeJobScheduler in
  // case 23.
  private Provider<List<Daemon>> provideDaemonsProvider;

  // SingleCheck over case 2. Only case 1 reads it, so Preferences wraps one SharedPreferences
  // object.
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  // DoubleCheck over case 34. TransportsDispatcher and PtmDispatcher share it.
  private Provider<FirebaseRemoteConfig> provideFirebaseConfigProvider;

  // DoubleCheck over case 66. Only case 65 reads it.
  private Provider<DatabaseReference> provideFirebaseDatabaseProvider;

  // DoubleCheck over case 24. Only case 23 reads it.
  private Provider<FirebaseJobDispatcher> provideFirebaseJobDispatcherProvider;

  /**
   * The numeric suffixes on provideImplementationProvider only count up. The declared type tells
   * which binding a field serves.
   *
     * Holds TrustedWifiNetworksRepository. It is unrelated to the ProductOrderUseCase providers of
     * the same name in ActivityCImpl and FragmentCImpl.
   */
  private Provider<TrustedWifiNetworksRepository> provideImplementationProvider;

  // SingleCheck over case 39. It is read by case 26 and case 38.
  private Provider<VpnProcessCrashUseCase> provideImplementationProvider10;

  // SingleCheck over case 50. Only case 26 reads it.
  private Provider<FireshieldToolsStorage> provideImplementationProvider11;

  // SingleCheck over case 58. Only case 57 reads it.
  private Provider<DeviceUiTypesSource> provideImplementationProvider12;

  // SingleCheck over case 72. It is read by validatedSignUpUseCase(), by the view-model
  // signingInteractorHiltFactory() and by view-model case 9.
  private Provider<MarketingConsentUseCase> provideImplementationProvider13;

  // SingleCheck over case 14. Only case 0 reads it.
  private Provider<TrustedWifiNetworkObserver> provideImplementationProvider2;

  // SingleCheck over case 15. Only case 0 reads it.
  private Provider<SmartVpnRepository> provideImplementationProvider3;

  // SingleCheck over case 16. Only case 0 reads it.
  private Provider<VpnStartByAppLaunchRepository> provideImplementationProvider4;

  // SingleCheck over case 17. It is read by case 0 and by case 26.
  private Provider<VersionEnforcer> provideImplementationProvider5;

  // SingleCheck over case 27. Only case 26 reads it.
  private Provider<TrafficListener> provideImplementationProvider6;

  // SingleCheck over case 31. It shares the type VpnCustomParamsSource with
  // customVpnParamsProvider: this field holds the optional module's result, and that one holds the
  // AppModule value fed into it.
  private Provider<VpnCustomParamsSource> provideImplementationProvider7;

  // SingleCheck over case 36. Only case 26 reads it.
  private Provider<ConnectionRestrictionEnforcer> provideImplementationProvider8;

  // SingleCheck over case 37. Only case 26 reads it.
  private Provider<TimeWallRestrictionEnforcer> provideImplementationProvider9;

  // DoubleCheck over case 60. The VitBlstConfigHelper, PtmDispatcher and DashboardView share this
  // storage.
  private Provider<KeyValueStorage> provideKeyValueStorageProvider;

  // DoubleCheck over case 22. It is read by NotificationProvider and by
  // advancedNotificationDaemonView(). AdvancedNotificationDaemon itself gets the plain manager
  // from androidCoreNotificationManager() instead.
  private Provider<NotificationManager> provideNotificationManagerWithChannelsProvider;

  // DoubleCheck over case 29. Its only reader is AppInfoPreferences.
  private Provider<Random> provideRandomProvider;

  // DoubleCheck over case 61. The application, MainActivity, RateView and the rate enforcer of
  // case 73 all share this storage.
  private Provider<RateConditionsStorage> provideRateConditionsProvider;

  // DoubleCheck over case 73. Only view-model case 26 reads it, passing it into the optional
  // module.
  private Provider<RateEnforcerUseCase> provideRateEnforcerProvider;

  // DoubleCheck over case 45. Only case 42 reads it.
  private Provider<RemoteConfig> provideRemoteConfigProvider;

  // SingleCheck over the bare case-10 provider. Only vpnSettingsPreferences() reads it.
  private Provider<VpnSettingsToggleStates> provideToggleStates$vpn_auto_connect_repository_releaseProvider;

  // DoubleCheck over case 68. Every TrafficInteractor shares it.
  private Provider<TrafficHistoryRepository> provideTrafficHistoryProvider;

  // DoubleCheck over case 35. Case 33 and every ProtocolsInteractor share it.
  private Provider<TransportStorage> provideTransportStorageProvider;

  // DoubleCheck over case 33. The application and case 32 share it.
  private Provider<TransportsDispatcher> provideTransportsProvider;

  // DoubleCheck over case 65. MainActivity, PurchaseView and every
  // PurchasableProductUseCaseCommon, in fragment, activity or view-model components, share it.
  private Provider<ProductRepository> provideVITProductRepositoryProvider;

  // SingleCheck over the bare case-53 provider. It is read by restorePurchaseDaemon() and by each
  // activity's billingUseCase().
  private Provider<RestorePurchaseUseCase> restorePurchaseUseCase$google_billing_use_case_releaseProvider;

  // SingleCheck over case 0. Its only reader is injectVITApplication2. If two threads ask at once,
  // two switchers could be built and only one kept.
  private Provider<VpnAutoSwitcherImpl> vpnAutoSwitcherImplProvider;

  // DoubleCheck over case 3. Every binding here that takes a Vpn reads it through this field, so
  // they all share one.
  private Provider<Vpn> vpnProvider;

  // DoubleCheck over case 23. The application receives this provider, not its value, so the
  // scheduler, and the daemon list behind it, are built only when the application first calls
  // get().
  private Provider<WakeJobScheduler> provideWakeJobSchedulerProvider;

  // DoubleCheck over case 9. It is shared by auto-connect, the system state and risk observers,
  // the boot use case, the account repository and, in view-model components, the settings and
  // signing interactors.
  private Provider<VpnSettingsStorage> vpnSettingsStorage$vpn_settings_preferences_releaseProvider;

  // Bare provider for case 12. It is cached only through
  // screenObserver$vpn_auto_connect_repository_releaseProvider.
  private Provider<ScreenStateObserverImpl> screenStateObserverImplProvider;

  // SingleCheck over case 12. Only case 11 reads it.
  private Provider<ScreenStateObserver> screenObserver$vpn_auto_connect_repository_releaseProvider;

  // Bare provider for case 11. It is cached through
  // systemStateObserver$vpn_auto_connect_repository_releaseProvider.
  private Provider<SystemStateObserverImpl> systemStateObserverImplProvider;

  // SingleCheck over case 11. Only case 0 reads it.
  private Provider<SystemStateObserver> systemStateObserver$vpn_auto_connect_repository_releaseProvider;

  // DoubleCheck over case 18. VpnAutoSwitcherImpl and the boot service share it; the boot service
  // takes it cast to VpnStartOnBootTriggerUseCase.
  private Provider<StartVpnOnBootUseCase> startVpnOnBootUseCaseProvider;

  // Bare provider for case 21. It is cached through
  // riskObserver$vpn_auto_connect_repository_releaseProvider, which NotificationProvider reads.
  private Provider<RiskChangesObserverImpl> riskChangesObserverImplProvider;

  private Provider<RiskChangesObserver> riskObserver$vpn_auto_connect_repository_releaseProvider;

  // Bare provider for case 26. bindDaemonProvider caches what it builds.
  private Provider<VpnConnectionHandlerDaemon> vpnConnectionHandlerDaemonProvider;

  // SingleCheck over case 49. Only case 42 reads it.
  private Provider<UserAccountRepositoryWorkSettings> userAccountRepositoryWorkSettingsProvider;

  // Bare provider for case 53. restorePurchaseUseCase$google_billing_use_case_releaseProvider
  // caches what it builds.
  private Provider<RestorePurchaseForUserAccountUseCase> restorePurchaseForUserAccountUseCaseProvider;

  // DoubleCheck over case 64. Only MainActivity reads it, wrapped in Optional.of.
  private Provider<WindowStateRepository> windowStateRepositoryProvider;

  // DoubleCheck over case 67. Every ThemeInteractor shares it.
  private Provider<ThemeRepository> themRepositoryProvider;

  // DoubleCheck over case 56. Views, view models, the application and BackendPurchaseRepository
  // all receive this one Ucr.
  private Provider<Ucr> ucrProvider;

    // DoubleCheck over case 38. The connection handler daemon, every ConnectionInteractor and
    // every VpnConnectionTimeRepositoryImpl share it.
    private Provider<VpnConnectionStateRepositoryImpl> vpnConnectionStateRepositoryImplProvider;

    // Private, so its only caller is Builder.build, which has already replaced every unset module
    // with a new instance. The parameters follow build()'s argument order, which matches neither
    // the field order here nor the Builder's.
    private DaggerVITApplication_HiltComponents_SingletonC(
            AppModule appModuleParam, ActionLauncherModuleHilt actionLauncherModuleHiltParam,
            DeviceUiTypesSource_AssistedOptionalModule deviceUiTypesSource_AssistedOptionalModuleParam,
            DeviceInfoModule deviceInfoModuleParam,
            FirebaseAuthMigratorModule firebaseAuthMigratorModuleParam,
            FirebaseAppModule firebaseAppModuleParam,
            FirebaseLocationImageLoaderModule firebaseLocationImageLoaderModuleParam,
            FirebaseWithSignUpModule firebaseWithSignUpModuleParam,
            NotificationSystemServiceModule notificationSystemServiceModuleParam,
            RateEnforcerUseCase_AssistedOptionalModule rateEnforcerUseCase_AssistedOptionalModuleParam,
            SmartVpnRepository_AssistedOptionalModule smartVpnRepository_AssistedOptionalModuleParam,
            TrustedWifiNetworkObserver_AssistedOptionalModule trustedWifiNetworkObserver_AssistedOptionalModuleParam,
            TrustedWifiNetworksRepository_AssistedOptionalModule trustedWifiNetworksRepository_AssistedOptionalModuleParam,
            VersionEnforcer_AssistedOptionalModule versionEnforcer_AssistedOptionalModuleParam,
            VpnStartByAppLaunchRepository_AssistedOptionalModule vpnStartByAppLaunchRepository_AssistedOptionalModuleParam,
            WakeServiceModule wakeServiceModuleParam,
            ApplicationContextModule applicationContextModuleParam,
            GoogleBillingModule googleBillingModuleParam,
            ProductOrderUseCase_AssistedOptionalModule productOrderUseCase_AssistedOptionalModuleParam,
            PartnerKrakenModule partnerKrakenModuleParam,
            MarketingConsentUseCase_AssistedOptionalModule marketingConsentUseCase_AssistedOptionalModuleParam,
            TimerUseCase_AssistedOptionalModule timerUseCase_AssistedOptionalModuleParam,
            TrafficUseCase_AssistedOptionalModule trafficUseCase_AssistedOptionalModuleParam,
            UserIdSourceModule userIdSourceModuleParam,
            ConnectionRestrictionEnforcer_AssistedOptionalModule connectionRestrictionEnforcer_AssistedOptionalModuleParam,
            FireshieldToolsStorage_AssistedOptionalModule fireshieldToolsStorage_AssistedOptionalModuleParam,
            TimeWallRestrictionEnforcer_AssistedOptionalModule timeWallRestrictionEnforcer_AssistedOptionalModuleParam,
            VpnCustomParamsSource_AssistedOptionalModule vpnCustomParamsSource_AssistedOptionalModuleParam,
            VpnProcessCrashUseCase_AssistedOptionalModule vpnProcessCrashUseCase_AssistedOptionalModuleParam,
            TrafficListener_AssistedOptionalModule trafficListener_AssistedOptionalModuleParam,
            VpnSettingsPreferencesModule vpnSettingsPreferencesModuleParam,
            VpnInTouchRepositoriesModule vpnInTouchRepositoriesModuleParam,
            FirebaseUserAccountRepositoryModule firebaseUserAccountRepositoryModuleParam,
            FirebaseAuthModule firebaseAuthModuleParam,
            SkipAdUseCase_AssistedOptionalModule skipAdUseCase_AssistedOptionalModuleParam,
            CityLevelViewModule cityLevelViewModuleParam,
            VpnInTouchUseCaseModule vpnInTouchUseCaseModuleParam) {
        // Must come before initialize, which passes singletonC to every SwitchingProvider. If it
        // were assigned later, those providers would hold null and fail with NullPointerException
        // on their first get().
        this.singletonC = this;
        // Module fields are all set before initialize runs and before any provider can be asked
        // for a value, so a switch case that reads a module never sees null.
        this.applicationContextModule = applicationContextModuleParam;
        this.appModule = appModuleParam;
        this.partnerKrakenModule = partnerKrakenModuleParam;
        this.vpnSettingsPreferencesModule = vpnSettingsPreferencesModuleParam;
        this.trustedWifiNetworksRepository_AssistedOptionalModule = trustedWifiNetworksRepository_AssistedOptionalModuleParam;
        this.trustedWifiNetworkObserver_AssistedOptionalModule = trustedWifiNetworkObserver_AssistedOptionalModuleParam;
        this.smartVpnRepository_AssistedOptionalModule = smartVpnRepository_AssistedOptionalModuleParam;
        this.vpnStartByAppLaunchRepository_AssistedOptionalModule = vpnStartByAppLaunchRepository_AssistedOptionalModuleParam;
        this.versionEnforcer_AssistedOptionalModule = versionEnforcer_AssistedOptionalModuleParam;
        this.notificationSystemServiceModule = notificationSystemServiceModuleParam;
        this.wakeServiceModule = wakeServiceModuleParam;
        this.trafficListener_AssistedOptionalModule = trafficListener_AssistedOptionalModuleParam;
        this.vpnCustomParamsSource_AssistedOptionalModule = vpnCustomParamsSource_AssistedOptionalModuleParam;
        this.connectionRestrictionEnforcer_AssistedOptionalModule = connectionRestrictionEnforcer_AssistedOptionalModuleParam;
        this.timeWallRestrictionEnforcer_AssistedOptionalModule = timeWallRestrictionEnforcer_AssistedOptionalModuleParam;
        this.vpnProcessCrashUseCase_AssistedOptionalModule = vpnProcessCrashUseCase_AssistedOptionalModuleParam;
        this.firebaseUserAccountRepositoryModule = firebaseUserAccountRepositoryModuleParam;
        this.firebaseAppModule = firebaseAppModuleParam;
        this.firebaseWithSignUpModule = firebaseWithSignUpModuleParam;
        this.firebaseAuthMigratorModule = firebaseAuthMigratorModuleParam;
        this.firebaseAuthModule = firebaseAuthModuleParam;
        this.userIdSourceModule = userIdSourceModuleParam;
        this.vpnInTouchRepositoriesModule = vpnInTouchRepositoriesModuleParam;
        this.fireshieldToolsStorage_AssistedOptionalModule = fireshieldToolsStorage_AssistedOptionalModuleParam;
        this.deviceUiTypesSource_AssistedOptionalModule = deviceUiTypesSource_AssistedOptionalModuleParam;
        this.firebaseLocationImageLoaderModule = firebaseLocationImageLoaderModuleParam;
        this.googleBillingModule = googleBillingModuleParam;
        this.productOrderUseCase_AssistedOptionalModule = productOrderUseCase_AssistedOptionalModuleParam;
        this.cityLevelViewModule = cityLevelViewModuleParam;
        this.vpnInTouchUseCaseModule = vpnInTouchUseCaseModuleParam;
        this.trafficUseCase_AssistedOptionalModule = trafficUseCase_AssistedOptionalModuleParam;
        this.deviceInfoModule = deviceInfoModuleParam;
        this.marketingConsentUseCase_AssistedOptionalModule = marketingConsentUseCase_AssistedOptionalModuleParam;
        this.actionLauncherModuleHilt = actionLauncherModuleHiltParam;
        this.skipAdUseCase_AssistedOptionalModule = skipAdUseCase_AssistedOptionalModuleParam;
        this.timerUseCase_AssistedOptionalModule = timerUseCase_AssistedOptionalModuleParam;
        this.rateEnforcerUseCase_AssistedOptionalModule = rateEnforcerUseCase_AssistedOptionalModuleParam;
        // The module arguments are passed on, but initialize does not read them. Its providers
        // reach modules through singletonC only when get() runs.
        initialize(appModuleParam, actionLauncherModuleHiltParam,
                deviceUiTypesSource_AssistedOptionalModuleParam, deviceInfoModuleParam,
                firebaseAuthMigratorModuleParam, firebaseAppModuleParam,
                firebaseLocationImageLoaderModuleParam, firebaseWithSignUpModuleParam,
                notificationSystemServiceModuleParam, rateEnforcerUseCase_AssistedOptionalModuleParam,
                smartVpnRepository_AssistedOptionalModuleParam,
                trustedWifiNetworkObserver_AssistedOptionalModuleParam,
                trustedWifiNetworksRepository_AssistedOptionalModuleParam,
                versionEnforcer_AssistedOptionalModuleParam,
                vpnStartByAppLaunchRepository_AssistedOptionalModuleParam, wakeServiceModuleParam,
                applicationContextModuleParam, googleBillingModuleParam,
                productOrderUseCase_AssistedOptionalModuleParam, partnerKrakenModuleParam,
                marketingConsentUseCase_AssistedOptionalModuleParam,
                timerUseCase_AssistedOptionalModuleParam, trafficUseCase_AssistedOptionalModuleParam,
                userIdSourceModuleParam, connectionRestrictionEnforcer_AssistedOptionalModuleParam,
                fireshieldToolsStorage_AssistedOptionalModuleParam,
                timeWallRestrictionEnforcer_AssistedOptionalModuleParam,
                vpnCustomParamsSource_AssistedOptionalModuleParam,
                vpnProcessCrashUseCase_AssistedOptionalModuleParam,
                trafficListener_AssistedOptionalModuleParam, vpnSettingsPreferencesModuleParam,
                vpnInTouchRepositoriesModuleParam, firebaseUserAccountRepositoryModuleParam,
                firebaseAuthModuleParam, skipAdUseCase_AssistedOptionalModuleParam,
                cityLevelViewModuleParam, vpnInTouchUseCaseModuleParam);

    }

  // Creates a new AndroidActionLauncher over the application context on each call and passes it
  // through the module's factory. Only ViewModelCImpl.appLaunchInteractor() calls it, so each
  // AppLaunchInteractor gets its own launcher.
  private ActionLauncher actionLauncher() {
    return ActionLauncherModuleHilt_ActionLauncherHiltFactory.actionLauncherHilt(actionLauncherModuleHilt, new AndroidActionLauncher(context()));
  }

  // Wraps a new AdvancedNotificationView in the AppModule factory. The view's NotificationManager
  // is the cached one from case 22, built with notificationChannelFactory(), not the plain manager
  // from androidCoreNotificationManager().
  private AdvancedNotificationDaemonView advancedNotificationDaemonView() {
    return AppModule_NotificationDaemonView$vpnintouch_releaseFactory.notificationDaemonView$vpnintouch_release(appModule, new AdvancedNotificationView(context(), resources(), provideNotificationManagerWithChannelsProvider.get()));
  }

  // Looks the system service up again on every call, with no caching. Case 22 uses it as the base
  // of the channel-aware manager, and case 51 passes it directly to AdvancedNotificationDaemon.
  private NotificationManager androidCoreNotificationManager() {
    return SystemServiceModule_ProvideNotificationManagerFactory.provideNotificationManager(context());
  }

  // New on every call. Only case 69 calls it, and that result is then cached.
  private AndroidDeviceInfoSource androidDeviceInfoSource() {
    return new AndroidDeviceInfoSource(context());
  }

  // Uses the Application instance directly rather than context(). Only case 0 calls it.
  private AndroidPermissions androidPermissions() {
    return AppModule_ProvideAndroidPermissionsFactory.provideAndroidPermissions(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // New on every call. Only FragmentCImpl.purchaseItemFactory() calls it, so each PurchaseView
  // gets its own repository.
  private AndroidResourceRepository androidResourceRepository() {
    return new AndroidResourceRepository(resources());
  }

  // Called once per injectVITApplication. Each migration shares the cached Storage and
  // AppInfoRepository but holds its own PrevVersionPreferences and
  // StorageCurrentLocationRepository.
  private AppVersionMigration appVersionMigration() {
    return new AppVersionMigration(storageProvider.get(), provideAppFlags$common_preferences_releaseProvider.get(), prevVersionPreferences(), storageCurrentLocationRepository());
  }

  // Creates both validators anew on every call. One signingInteractorHiltFactory() call runs this
  // four times: once directly and once each inside the login, sign-up and reset-password use
  // cases.
  private AsyncAuthValidationUseCase asyncAuthValidationUseCase() {
    return new AsyncAuthValidationUseCase(new EmailValidator(), new PasswordValidator());
  }

  // Only case 42 calls it, so one migrator is built for the one cached
  // FirebaseUserAccountRepository.
  private AuthMigration authMigration() {
    return FirebaseAuthMigratorModule_ProvideAuthMigratorWrapperFactory.provideAuthMigratorWrapper(firebaseAuthMigratorModule, firebaseAppProvider.get(), storageProvider.get());
  }

  // Not cached: signingInteractorHiltFactory() calls it twice per factory, giving two separate
  // instances over the same two cached repositories.
  private AuthorizationShowUseCaseImpl authorizationShowUseCaseImpl() {
    return new AuthorizationShowUseCaseImpl(provideAppFlags$common_preferences_releaseProvider.get(), userAccountRepository$firebase_auth_releaseProvider.get());
  }

  // Entry point for constructing the root component; every call returns a new Builder with no
  // modules set.
  public static Builder builder() {
    return new Builder();
  }

  // New on every call. Only view-model case 4 calls it, once per VpnTrafficUseCase.
  private BytesFormatter bytesFormatter() {
    return AppModule_ProvideByteFormatterFactory.provideByteFormatter(appModule, context());
  }

  // New on every call. ViewCImpl calls it twice per CityLevelSelectView, directly and through the
  // adapter helper, so the view and its adapter hold two separate factories.
  private CityLevelLocationItemFactory cityLevelLocationItemFactory() {
    return new CityLevelLocationItemFactory(resources(), provideFirebaseLocaitonImageLoaderProvider.get());
  }

  // Only case 7 calls it, and that provider is DoubleCheck, so one ConnectionPreferences is built
  // per component.
  private ConnectionPreferences connectionPreferences() {
    return new ConnectionPreferences(storageProvider.get(), provideMoshiProvider.get());
  }

  // New on every call, over a ConnectivityManager that is also looked up again. Only case 51 calls
  // it.
  private ConnectivityChangeCompatObserver connectivityChangeCompatObserver() {
    return new ConnectivityChangeCompatObserver(connectivityManager());
  }

  // Looked up again on every call. Case 5, case 51 and connectivityChangeCompatObserver() each
  // receive their own reference.
  private ConnectivityManager connectivityManager() {
    return SystemServiceModule_ProvideConnectivityManagerFactory.provideConnectivityManager(context());
  }

  // Every helper that needs a Context goes through here, so all of them use the Context that
  // ContextModule derives from the Application, never an Activity.
  private Context context() {
    return ContextModule_ContextFactory.context(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // New on every call. Only notificationFactory() calls it, with the cached parser config.
  private DefaultNotificationConfigParser defaultNotificationConfigParser() {
    return new DefaultNotificationConfigParser(notificationParserConfigProvider.get());
  }

  // New on every call, made from the current resources() and context().
  private DynamicNameAndroidResourceFactory dynamicNameAndroidResourceFactory() {
    return new DynamicNameAndroidResourceFactory(resources(), context());
  }

  // New on every call. Only case 42 calls it.
  private FirebaseGracePeriod firebaseGracePeriod() {
    return new FirebaseGracePeriod(storageProvider.get());
  }

  // Each call builds a new chain of four objects, this use case, LocalizedLocationsUseCase,
  // LocationNameFromResourceFactory and DynamicNameAndroidResourceFactory, all over the one cached
  // KrakenVirtualLocationsRepository.
  private GroupCountryCodeLocationsUseCase groupCountryCodeLocationsUseCase() {
    return new GroupCountryCodeLocationsUseCase(localizedLocationsUseCase());
  }

  // New on every call, wrapping the shared Moshi.
  private JsonAdapterFactory jsonAdapterFactory() {
    return new JsonAdapterFactory(provideMoshiProvider.get());
  }

  // New on every call. The repository is shared; the name factory is built again each time.
  private LocalizedLocationsUseCase localizedLocationsUseCase() {
    return new LocalizedLocationsUseCase(krakenVirtualLocationsRepositoryProvider.get(), locationNameFromResourceFactory());
  }

  // New on every call, each with its own DynamicNameAndroidResourceFactory.
  private LocationNameFromResourceFactory locationNameFromResourceFactory() {
    return new LocationNameFromResourceFactory(dynamicNameAndroidResourceFactory());
  }

  // Only case 56 calls it, and that provider is DoubleCheck, so the event is built once. Building
  // it first resolves uiMode(), which creates AndroidUiMode (case 57) and DeviceUiTypesSource
  // (case 58).
  private UcrEvent namedUcrEvent() {
    return AppStartEventModule_AppStartEventFactory.appStartEvent(context(), provideAppFlags$common_preferences_releaseProvider.get(), uiMode());
  }

  // A new resolver on every call, all over the one cached NetworkInfoObserver. It is called by
  // cases 0, 21 and 33.
  private NetworkInfoResolver networkInfoResolver() {
    return NetworkObserverModule_NetworkInfoResolver$network_info_observer_releaseFactory.networkInfoResolver$network_info_observer_release(networkInfoObserverProvider.get());
  }

  // New on every call. Only case 22 calls it.
  private NotificationChannelFactory notificationChannelFactory() {
    return new NotificationChannelFactory(resources());
  }

  // Builds two new config parsers with each factory. Only case 19 calls it.
  private NotificationFactory notificationFactory() {
    return new NotificationFactory(context(), defaultNotificationConfigParser(), serviceNotificationConfigParser());
  }

  // New on every call. Only view-model case 1 calls it, so each AppLaunchViewModelPortable has its
  // own repository over the shared Storage.
  private OneTimeShowPrivacyPolicyRepository oneTimeShowPrivacyPolicyRepository() {
    return new OneTimeShowPrivacyPolicyRepository(storageProvider.get());
  }

  // New on every call. Only case 6 calls it, and case 6 is SingleCheck-cached.
  private OnlineRepositoryOnNetworkObserver onlineRepositoryOnNetworkObserver() {
    return new OnlineRepositoryOnNetworkObserver(networkInfoObserverProvider.get());
  }

  // New on every call, over the shared AppInfoRepository and UserAccountRepository.
  private OptinShowOnlyForFreeUserUseCase optinShowOnlyForFreeUserUseCase() {
    return new OptinShowOnlyForFreeUserUseCase(provideAppFlags$common_preferences_releaseProvider.get(), userAccountRepository$firebase_auth_releaseProvider.get());
  }

  // Wraps a new OptinShowOnlyForFreeUserUseCase through the module factory on every call.
  private OptinShowUseCase optinShowUseCase() {
    return VpnInTouchUseCaseModule_ProvideOptInShowUseCaseFactory.provideOptInShowUseCase(vpnInTouchUseCaseModule, optinShowOnlyForFreeUserUseCase());
  }

  // Looked up again on every call. Only case 57 calls it.
  private PackageManager packageManager() {
    return ContextModule_PackageManagerFactory.packageManager(context());
  }

  // New on every call. Only appVersionMigration() calls it.
  private PrevVersionPreferences prevVersionPreferences() {
    return new PrevVersionPreferences(context());
  }

  // Only injectVITApplication2 calls it, and the result is not cached here. Resolving its inputs
  // forces creation of FirebaseRemoteConfig, VitBlstConfigHelper, KeyValueStorage and Vpn, and
  // with Vpn the Kraken.
  private PtmDispatcher ptmDispatcher() {
    return new PtmDispatcher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideFirebaseConfigProvider.get(), blastHelperProvider.get(), provideKeyValueStorageProvider.get(), vpnProvider.get(), wifiManager(), AppModule_ProvideSchedulersFactory.provideSchedulers(appModule));
  }

  // Reads resources from the Application instance directly rather than from context().
  private Resources resources() {
    return ContextModule_ResourcesFactory.resources(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Only setOfDaemon() calls it, and setOfDaemon() runs only inside DoubleCheck case 25, so in
  // practice one daemon is built per component.
  private RestorePurchaseDaemon restorePurchaseDaemon() {
    return new RestorePurchaseDaemon(restorePurchaseUseCase$google_billing_use_case_releaseProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(appModule));
  }

  // New on every call. Cases 5, 12 and 51 each get their own receiver.
  private RxBroadcastReceiver rxBroadcastReceiver() {
    return AppModule_ProvideRxBroadcastReceiverFactory.provideRxBroadcastReceiver(appModule, context());
  }

  // New on every call, over the cached parser config.
  private ServiceNotificationConfigParser serviceNotificationConfigParser() {
    return new ServiceNotificationConfigParser(notificationParserConfigProvider.get());
  }

  // Guava's ImmutableSet.of throws NullPointerException if either daemon is null and keeps only
  // one of two equal elements. Iteration order is argument order: the notification daemon first,
  // then the restore-purchase daemon.
  private Set<Daemon> setOfDaemon() {
    return ImmutableSet.<Daemon>of(bindDaemonProvider2.get(), restorePurchaseDaemon());
  }

  // New on every call. appVersionMigration(), cases 26 and 42, and the location interactors each
  // hold their own instance over the same Storage.
  private StorageCurrentLocationRepository storageCurrentLocationRepository() {
    return new StorageCurrentLocationRepository(storageProvider.get(), jsonAdapterFactory(), OptimalVirtualLocationModule_ProvideDefaultLocationFactory.provideDefaultLocation());
  }

  // Goes through the module's INSTANCE object instead of a generated static factory. Case 5 and
  // FeedBackRouter call it.
  private TelephonyManager telephonyManager() {
    return SystemServiceModule.INSTANCE.provideTelephonyManager(context());
  }

  // Builds a new AndroidTime on every call. Only case 26 calls it.
  private Time time() {
    return TimeModule_ProvideTime$android_core_releaseFactory.provideTime$android_core_release(new AndroidTime());
  }

  // Derived again on each call from the one cached AndroidUiMode.
  private UiMode uiMode() {
    return ContextModule_UiMode$android_core_releaseFactory.uiMode$android_core_release(androidUiModeProvider.get());
  }

  // Looked up again on every call. Only case 57 calls it.
  private UiModeManager uiModeManager() {
    return SystemServiceModule_ProvideUiModeManagerFactory.provideUiModeManager(context());
  }

  // Passes the Provider itself, not its value, so the account repository is resolved only when the
  // use case asks for it.
  private UserAccountPremiumUseCase userAccountPremiumUseCase() {
    return new UserAccountPremiumUseCase(userAccountRepository$firebase_auth_releaseProvider);
  }

  // Case 42 wraps the result in Optional.of, so this must not return null or that case throws
  // NullPointerException. The first call also creates the Kraken if nothing has yet.
  private UserIdSource userIdSource() {
    return UserIdSourceModule_UserIdSourceFactory.userIdSource(userIdSourceModule, krakenProvider.get());
  }

  // New on every call, with its own AsyncAuthValidationUseCase.
  private ValidatedLoginUseCase validatedLoginUseCase() {
    return new ValidatedLoginUseCase(userAccountRepository$firebase_auth_releaseProvider.get(), asyncAuthValidationUseCase());
  }

  // New on every call, with its own AsyncAuthValidationUseCase.
  private ValidatedResetPasswordUseCase validatedResetPasswordUseCase() {
    return new ValidatedResetPasswordUseCase(userAccountRepository$firebase_auth_releaseProvider.get(), asyncAuthValidationUseCase());
  }

  // Besides its own validators, it takes the cached MarketingConsentUseCase from case 72, which
  // the module produced from Optional.absent().
  private ValidatedSignUpUseCase validatedSignUpUseCase() {
    return new ValidatedSignUpUseCase(userAccountRepository$firebase_auth_releaseProvider.get(), asyncAuthValidationUseCase(), new PasswordValidator(), provideImplementationProvider13.get());
  }

  private ViewBindingFactoryAdapter<LocationScreenItem> viewBindingFactoryAdapterOfLocationScreenItem(
      ) {
    // Each adapter gets a new CityLevelLocationItemFactory, separate from the one ViewCImpl
    // injects directly.
    return CityLevelViewModule_ProvideCityLevelAdapterFactory.provideCityLevelAdapter(cityLevelViewModule, cityLevelLocationItemFactory());
  }

  private VpnMetrics vpnMetrics() {
    // New on every call over the shared Storage. Only view-model case 18 calls it.
    return AppModule_ProvideAppMetricsSpyFactory.provideAppMetricsSpy(appModule, storageProvider.get());
  }

  private VpnSettingsPreferences vpnSettingsPreferences() {
    // Only case 9 calls it, combining the shared Storage with the SingleCheck-cached toggle
    // states.
    return new VpnSettingsPreferences(storageProvider.get(), provideToggleStates$vpn_auto_connect_repository_releaseProvider.get());
  }

  private WifiManager wifiManager() {
    // Looked up again on every call. Case 5, case 51 and ptmDispatcher() each get their own
    // reference.
    return SystemServiceModule_ProvideWiFiManagerFactory.provideWiFiManager(context());
  }

  /**
   * Binds every provider to its SwitchingProvider id; scoped bindings are wrapped
   * in DoubleCheck or SingleCheck.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ActionLauncherModuleHilt actionLauncherModuleHiltParam,
      final DeviceUiTypesSource_AssistedOptionalModule deviceUiTypesSourceAssistedOptionalModuleParam,
      final DeviceInfoModule deviceInfoModuleParam,
      final FirebaseAuthMigratorModule firebaseAuthMigratorModuleParam,
      final FirebaseAppModule firebaseAppModuleParam,
      final FirebaseLocationImageLoaderModule firebaseLocationImageLoaderModuleParam,
      final FirebaseWithSignUpModule firebaseWithSignUpModuleParam,
      final NotificationSystemServiceModule notificationSystemServiceModuleParam,
      final RateEnforcerUseCase_AssistedOptionalModule rateEnforcerUseCaseAssistedOptionalModuleParam,
      final SmartVpnRepository_AssistedOptionalModule smartVpnRepositoryAssistedOptionalModuleParam,
      final TrustedWifiNetworkObserver_AssistedOptionalModule trustedWifiNetworkObserverAssistedOptionalModuleParam,
      final TrustedWifiNetworksRepository_AssistedOptionalModule trustedWifiNetworksRepositoryAssistedOptionalModuleParam,
      final VersionEnforcer_AssistedOptionalModule versionEnforcerAssistedOptionalModuleParam,
      final VpnStartByAppLaunchRepository_AssistedOptionalModule vpnStartByAppLaunchRepositoryAssistedOptionalModuleParam,
      final WakeServiceModule wakeServiceModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final GoogleBillingModule googleBillingModuleParam,
      final ProductOrderUseCase_AssistedOptionalModule productOrderUseCaseAssistedOptionalModuleParam,
      final PartnerKrakenModule partnerKrakenModuleParam,
      final MarketingConsentUseCase_AssistedOptionalModule marketingConsentUseCaseAssistedOptionalModuleParam,
      final TimerUseCase_AssistedOptionalModule timerUseCaseAssistedOptionalModuleParam,
      final TrafficUseCase_AssistedOptionalModule trafficUseCaseAssistedOptionalModuleParam,
      final UserIdSourceModule userIdSourceModuleParam,
      final ConnectionRestrictionEnforcer_AssistedOptionalModule connectionRestrictionEnforcerAssistedOptionalModuleParam,
      final FireshieldToolsStorage_AssistedOptionalModule fireshieldToolsStorageAssistedOptionalModuleParam,
      final TimeWallRestrictionEnforcer_AssistedOptionalModule timeWallRestrictionEnforcerAssistedOptionalModuleParam,
      final VpnCustomParamsSource_AssistedOptionalModule vpnCustomParamsSourceAssistedOptionalModuleParam,
      final VpnProcessCrashUseCase_AssistedOptionalModule vpnProcessCrashUseCaseAssistedOptionalModuleParam,
      final TrafficListener_AssistedOptionalModule trafficListenerAssistedOptionalModuleParam,
      final VpnSettingsPreferencesModule vpnSettingsPreferencesModuleParam,
      final VpnInTouchRepositoriesModule vpnInTouchRepositoriesModuleParam,
      final FirebaseUserAccountRepositoryModule firebaseUserAccountRepositoryModuleParam,
      final FirebaseAuthModule firebaseAuthModuleParam,
      final SkipAdUseCase_AssistedOptionalModule skipAdUseCaseAssistedOptionalModuleParam,
      final CityLevelViewModule cityLevelViewModuleParam,
      final VpnInTouchUseCaseModule vpnInTouchUseCaseModuleParam) {
    // Order matters here only where a wrapper takes another field as its delegate. A plain
    // SwitchingProvider reads other fields when get() runs, after the constructor has returned, so
    // its position in this list does not change what gets built.
    this.provideDefaultSharedPreferencesProvider = SingleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 2));
    // Must be assigned before the next statement, because DoubleCheck.provider throws
    // NullPointerException when given a null delegate.
    this.preferencesProvider = new SwitchingProvider<>(singletonC, 1);
    // The raw cast lets the Preferences provider stand in for Provider<Storage>. The cast is
    // unchecked, so case 1 must keep returning an object that is a Storage.
    this.storageProvider = DoubleCheck.provider((Provider) preferencesProvider);
    // The Kraken is not built here. Case 3 reads this field only when Vpn is first asked for, so
    // the relative order of these two statements does not matter.
    this.krakenProvider = DoubleCheck.provider(new SwitchingProvider<Kraken>(singletonC, 4));
    // Dagger's DoubleCheck locks on first get(), so concurrent first callers receive the same Vpn.
    this.vpnProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 3));
    this.networkInfoObserverProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInfoObserver>(singletonC, 5));
    // SingleCheck caches without locking: two threads asking at once may both run case 6, and the
    // observer it wraps is still the one cached NetworkInfoObserver.
    this.isOnlineRepository$network_info_observer_releaseProvider = SingleCheck.provider(new SwitchingProvider<OnlineRepository>(singletonC, 6));
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonC, 8));
    this.provideConnectionPreferences$connection_preferences_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionStorage>(singletonC, 7));
    this.defaultVpnSettingToggleStateProvider = new SwitchingProvider<>(singletonC, 10);
    // SingleCheck.provider also rejects a null delegate, which is why
    // defaultVpnSettingToggleStateProvider is assigned on the line above.
    this.provideToggleStates$vpn_auto_connect_repository_releaseProvider = SingleCheck.provider((Provider) defaultVpnSettingToggleStateProvider);
    this.vpnSettingsStorage$vpn_settings_preferences_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 9));
    this.screenStateObserverImplProvider = new SwitchingProvider<>(singletonC, 12);
    // Same wrapper pattern: the bare provider on the line above must exist before SingleCheck
    // wraps it.
    this.screenObserver$vpn_auto_connect_repository_releaseProvider = SingleCheck.provider((Provider) screenStateObserverImplProvider);
    this.systemStateObserverImplProvider = new SwitchingProvider<>(singletonC, 11);
    this.systemStateObserver$vpn_auto_connect_repository_releaseProvider = SingleCheck.provider((Provider) systemStateObserverImplProvider);
    this.provideImplementationProvider = SingleCheck.provider(new SwitchingProvider<TrustedWifiNetworksRepository>(singletonC, 13));
    this.provideImplementationProvider2 = SingleCheck.provider(new SwitchingProvider<TrustedWifiNetworkObserver>(singletonC, 14));
    this.provideImplementationProvider3 = SingleCheck.provider(new SwitchingProvider<SmartVpnRepository>(singletonC, 15));
    this.provideImplementationProvider4 = SingleCheck.provider(new SwitchingProvider<VpnStartByAppLaunchRepository>(singletonC, 16));
    this.provideImplementationProvider5 = SingleCheck.provider(new SwitchingProvider<VersionEnforcer>(singletonC, 17));
    this.startVpnOnBootUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 18));
    // SingleCheck rather than DoubleCheck, so if two threads ask at once, two VpnAutoSwitcherImpl
    // objects could be built and one of them discarded.
    this.vpnAutoSwitcherImplProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, 0));
    this.notificationParserConfigProvider = DoubleCheck.provider(new SwitchingProvider<DefaultNotificationParserConfig>(singletonC, 20));
    this.riskChangesObserverImplProvider = new SwitchingProvider<>(singletonC, 21);
    // Wraps the bare case-21 provider from the line above; NotificationProvider reads this cached
    // copy.
    this.riskObserver$vpn_auto_connect_repository_releaseProvider = SingleCheck.provider((Provider) riskChangesObserverImplProvider);
    this.provideNotificationManagerWithChannelsProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonC, 22));
    // Case 19 also reads the case-22 NotificationManager, assigned just above, but only when get()
    // runs.
    this.notificationProvider = DoubleCheck.provider(new SwitchingProvider<NotificationProvider>(singletonC, 19));
    this.provideFirebaseJobDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseJobDispatcher>(singletonC, 24));
    this.provideImplementationProvider6 = SingleCheck.provider(new SwitchingProvider<TrafficListener>(singletonC, 27));
    this.provideRandomProvider = DoubleCheck.provider(new SwitchingProvider<Random>(singletonC, 29));
    this.debugPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<DebugPreferences>(singletonC, 30));
    this.appInfoPreferencesProvider = new SwitchingProvider<>(singletonC, 28);
    // Again wraps a bare provider assigned on the previous line; DoubleCheck here gives one
    // AppInfoPreferences per component.
    this.provideAppFlags$common_preferences_releaseProvider = DoubleCheck.provider((Provider) appInfoPreferencesProvider);
    this.provideFirebaseConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonC, 34));
    this.provideTransportStorageProvider = DoubleCheck.provider(new SwitchingProvider<TransportStorage>(singletonC, 35));
    this.provideTransportsProvider = DoubleCheck.provider(new SwitchingProvider<TransportsDispatcher>(singletonC, 33));
    this.customVpnParamsProvider = DoubleCheck.provider(new SwitchingProvider<VpnCustomParamsSource>(singletonC, 32));
    // Case 31 needs customVpnParamsProvider at get() time, and that in turn needs the transports
    // dispatcher and its config and storage, all created above.
    this.provideImplementationProvider7 = SingleCheck.provider(new SwitchingProvider<VpnCustomParamsSource>(singletonC, 31));
    this.provideImplementationProvider8 = SingleCheck.provider(new SwitchingProvider<ConnectionRestrictionEnforcer>(singletonC, 36));
    this.provideImplementationProvider9 = SingleCheck.provider(new SwitchingProvider<TimeWallRestrictionEnforcer>(singletonC, 37));
    this.provideImplementationProvider10 = SingleCheck.provider(new SwitchingProvider<VpnProcessCrashUseCase>(singletonC, 39));
    this.vpnConnectionStateRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 38));
    this.firebaseAppProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApp>(singletonC, 41));
    this.firebaseLoginInteractorProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseLoginInteractor>(singletonC, 43));
    this.provideClientApiProvider = DoubleCheck.provider(new SwitchingProvider<ClientApi>(singletonC, 44));
    this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(singletonC, 45));
    this.firebaseAuthProvider = SingleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonC, 47));
    this.gmsFirebaseAuthProvider = new SwitchingProvider<>(singletonC, 46);
    // The SingleCheck makes one GmsFirebaseAuth per component, built around the SingleCheck
    // FirebaseAuth from the line above.
    this.firebaseAuthWrapper$firebase_auth_releaseProvider = SingleCheck.provider((Provider) gmsFirebaseAuthProvider);
    this.credentialsMapper$firebase_auth_releaseProvider = SingleCheck.provider(new SwitchingProvider<AuthCredentialProviderMapper>(singletonC, 48));
    this.userAccountRepositoryWorkSettingsProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, 49));
    this.firebaseUserAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseUserAccountRepository>(singletonC, 42));
    // This SingleCheck's delegate reads the DoubleCheck of case 42 on the line above, so the
    // repository stays single even if this wrapper builds twice.
    this.userAccountRepository$firebase_auth_releaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, 40));
    this.provideImplementationProvider11 = SingleCheck.provider(new SwitchingProvider<FireshieldToolsStorage>(singletonC, 50));
    this.vpnConnectionHandlerDaemonProvider = new SwitchingProvider<>(singletonC, 26);
    // Caches the daemon from the bare case-26 provider assigned on the line above.
    this.bindDaemonProvider = DoubleCheck.provider((Provider) vpnConnectionHandlerDaemonProvider);
    this.advancedNotificationStorageProvider = DoubleCheck.provider(new SwitchingProvider<AdvancedNotificationStorage>(singletonC, 52));
    this.advancedNotificationDaemonProvider = new SwitchingProvider<>(singletonC, 51);
    // Caches the daemon from the bare case-51 provider assigned on the line above.
    this.bindDaemonProvider2 = DoubleCheck.provider((Provider) advancedNotificationDaemonProvider);
    this.provideImplementationProvider12 = SingleCheck.provider(new SwitchingProvider<DeviceUiTypesSource>(singletonC, 58));
    this.androidUiModeProvider = DoubleCheck.provider(new SwitchingProvider<AndroidUiMode>(singletonC, 57));
    this.ucrProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 56));
    this.backendPurchaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BackendPurchaseRepository>(singletonC, 55));
    this.googleBillingProvider = DoubleCheck.provider(new SwitchingProvider<GoogleBilling>(singletonC, 54));
    this.restorePurchaseForUserAccountUseCaseProvider = new SwitchingProvider<>(singletonC, 53);
    // Caches the use case from the bare case-53 provider assigned on the line above.
    this.restorePurchaseUseCase$google_billing_use_case_releaseProvider = SingleCheck.provider((Provider) restorePurchaseForUserAccountUseCaseProvider);
    // Case 25 reads bindDaemonProvider and bindDaemonProvider2, both assigned above, when it first
    // runs.
    this.provideDaemonsProvider = DoubleCheck.provider(new SwitchingProvider<List<Daemon>>(singletonC, 25));
    // Its inputs, the job dispatcher and the daemon list, are DoubleCheck providers, so a single
    // scheduler sees a single daemon list.
    this.provideWakeJobSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 23));
    this.provideKeyValueStorageProvider = DoubleCheck.provider(new SwitchingProvider<KeyValueStorage>(singletonC, 60));
    this.blastHelperProvider = DoubleCheck.provider(new SwitchingProvider<VitBlstConfigHelper>(singletonC, 59));
    this.provideRateConditionsProvider = DoubleCheck.provider(new SwitchingProvider<RateConditionsStorage>(singletonC, 61));
    this.provideFirebaseLocaitonImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<LocationImageLoader>(singletonC, 62));
    // Left unwrapped, so no BufferedDebugTree is ever cached.
    this.bufferedDebugTreeProvider = new SwitchingProvider<>(singletonC, 63);
    this.windowStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 64));
    this.provideFirebaseDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseReference>(singletonC, 66));
    this.provideVITProductRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductRepository>(singletonC, 65));
    this.themRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 67));
    this.provideTrafficHistoryProvider = DoubleCheck.provider(new SwitchingProvider<TrafficHistoryRepository>(singletonC, 68));
    this.deviceInfoRepository$architecture_releaseProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfoSource>(singletonC, 69));
    this.krakenLocationRemoteSourceProvider = DoubleCheck.provider(new SwitchingProvider<KrakenLocationRemoteSource>(singletonC, 71));
    this.krakenVirtualLocationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<KrakenVirtualLocationsRepository>(singletonC, 70));
    this.provideImplementationProvider13 = SingleCheck.provider(new SwitchingProvider<MarketingConsentUseCase>(singletonC, 72));
    // The last assignment. From here on, every field that a root switch case reads is non-null.
    this.provideRateEnforcerProvider = DoubleCheck.provider(new SwitchingProvider<RateEnforcerUseCase>(singletonC, 73));
  }

  @Override
  public void injectVITApplication(VITApplication instance) {
    injectVITApplication2(instance);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  @CanIgnoreReturnValue
  private VITApplication injectVITApplication2(VITApplication instance) {
    // First call: building VpnAutoSwitcherImpl resolves Storage, Kraken and Vpn, the network
    // observer, connection and settings storage, the state observers, the five optional-module
    // results and the boot use case.
    VITApplication_MembersInjector.injectVpnAutoSwitcher(instance, vpnAutoSwitcherImplProvider.get());
    VITApplication_MembersInjector.injectNotificationProvider(instance, notificationProvider.get());
    VITApplication_MembersInjector.injectDefaultNotificationParserConfig(instance, notificationParserConfigProvider.get());
    // Passes the Provider, not its value, so the WakeJobScheduler and the daemons behind it are
    // built only when the application asks for them.
    VITApplication_MembersInjector.injectWakeJobScheduler(instance, provideWakeJobSchedulerProvider);
    VITApplication_MembersInjector.injectTransportDispatcher(instance, provideTransportsProvider.get());
    // A new PtmDispatcher on every injection; this component caches none.
    VITApplication_MembersInjector.injectPtmDispatcher(instance, ptmDispatcher());
    VITApplication_MembersInjector.injectRateConditions(instance, provideRateConditionsProvider.get());
    // A new AppVersionMigration, holding its own PrevVersionPreferences and
    // StorageCurrentLocationRepository.
    VITApplication_MembersInjector.injectAppVersionMigration(instance, appVersionMigration());
    VITApplication_MembersInjector.injectImageLoader(instance, provideFirebaseLocaitonImageLoaderProvider.get());
    // Passes the Provider again, so the application decides when and how often a BufferedDebugTree
    // is built.
    VITApplication_MembersInjector.injectDebugTree(instance, bufferedDebugTreeProvider);
    // Last. By now Storage and AppInfoRepository already exist, but building Ucr still creates
    // AndroidUiMode and DeviceUiTypesSource the first time.
    VITApplication_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  // Collects module instances before build(). Each setter runs Preconditions.checkNotNull, which
  // throws NullPointerException on null, and returns this for chaining. The class has no
  // synchronization.
  public static final class Builder {
    private ActionLauncherModuleHilt actionLauncherModuleHilt;

    /**
     * The only module that build() will not create by default.
     */
    private ApplicationContextModule applicationContextModule;

    private AppModule appModule;

    private GoogleBillingModule googleBillingModule;

    private PartnerKrakenModule partnerKrakenModule;

    private CityLevelViewModule cityLevelViewModule;

    private ConnectionRestrictionEnforcer_AssistedOptionalModule connectionRestrictionEnforcer_AssistedOptionalModule;

    private DeviceInfoModule deviceInfoModule;

    private DeviceUiTypesSource_AssistedOptionalModule deviceUiTypesSource_AssistedOptionalModule;

    private FirebaseAppModule firebaseAppModule;

    private FirebaseAuthMigratorModule firebaseAuthMigratorModule;

    private FirebaseAuthModule firebaseAuthModule;

    private FirebaseLocationImageLoaderModule firebaseLocationImageLoaderModule;

    private FirebaseUserAccountRepositoryModule firebaseUserAccountRepositoryModule;

    private FirebaseWithSignUpModule firebaseWithSignUpModule;

    private FireshieldToolsStorage_AssistedOptionalModule fireshieldToolsStorage_AssistedOptionalModule;

    private NotificationSystemServiceModule notificationSystemServiceModule;

    private VersionEnforcer_AssistedOptionalModule versionEnforcer_AssistedOptionalModule;

    private VpnProcessCrashUseCase_AssistedOptionalModule vpnProcessCrashUseCase_AssistedOptionalModule;

    private VpnCustomParamsSource_AssistedOptionalModule vpnCustomParamsSource_AssistedOptionalModule;

    private TrafficListener_AssistedOptionalModule trafficListener_AssistedOptionalModule;

    private TimeWallRestrictionEnforcer_AssistedOptionalModule timeWallRestrictionEnforcer_AssistedOptionalModule;

    private ProductOrderUseCase_AssistedOptionalModule productOrderUseCase_AssistedOptionalModule;

    private TrafficUseCase_AssistedOptionalModule trafficUseCase_AssistedOptionalModule;

    private MarketingConsentUseCase_AssistedOptionalModule marketingConsentUseCase_AssistedOptionalModule;

    private TimerUseCase_AssistedOptionalModule timerUseCase_AssistedOptionalModule;

    private VpnSettingsPreferencesModule vpnSettingsPreferencesModule;

    private VpnInTouchRepositoriesModule vpnInTouchRepositoriesModule;

    private SmartVpnRepository_AssistedOptionalModule smartVpnRepository_AssistedOptionalModule;

    private VpnStartByAppLaunchRepository_AssistedOptionalModule vpnStartByAppLaunchRepository_AssistedOptionalModule;

    private TrustedWifiNetworkObserver_AssistedOptionalModule trustedWifiNetworkObserver_AssistedOptionalModule;

    private TrustedWifiNetworksRepository_AssistedOptionalModule trustedWifiNetworksRepository_AssistedOptionalModule;

    private VpnInTouchUseCaseModule vpnInTouchUseCaseModule;

    private UserIdSourceModule userIdSourceModule;

    private WakeServiceModule wakeServiceModule;

    private SkipAdUseCase_AssistedOptionalModule skipAdUseCase_AssistedOptionalModule;

    private RateEnforcerUseCase_AssistedOptionalModule rateEnforcerUseCase_AssistedOptionalModule;

    /**
     * Private; instances come from the static builder() method.
     */
    private Builder() {
    }

    /**
     * Replaces the default ActionLauncherModuleHilt. Calling a setter twice keeps the last value.
     */
    public Builder actionLauncherModuleHilt(ActionLauncherModuleHilt actionLauncherModuleHilt) {
      this.actionLauncherModuleHilt = Preconditions.checkNotNull(actionLauncherModuleHilt);
      return this;
    }

    /**
     * Must be called before build(), since no default exists for this module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Accepted only for the null check: the value is then dropped, because no binding in this
     * component reads an instance of this module.
     */
    @Deprecated
    public Builder autoConnectByAppLaunchSettingRepository_AssistedOptionalModule(
        AutoConnectByAppLaunchSettingRepository_AssistedOptionalModule autoConnectByAppLaunchSettingRepository_AssistedOptionalModule) {
      Preconditions.checkNotNull(autoConnectByAppLaunchSettingRepository_AssistedOptionalModule);
      return this;
    }

    /**
     * A supplied AppModule reaches every binding that reads singletonC.appModule, including the
     * schedulers handed to activity and view-model components.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder cityLevelViewModule(CityLevelViewModule cityLevelViewModule) {
      this.cityLevelViewModule = Preconditions.checkNotNull(cityLevelViewModule);
      return this;
    }

    public Builder connectionRestrictionEnforcer_AssistedOptionalModule(
        ConnectionRestrictionEnforcer_AssistedOptionalModule connectionRestrictionEnforcer_AssistedOptionalModule) {
      this.connectionRestrictionEnforcer_AssistedOptionalModule = Preconditions.checkNotNull(connectionRestrictionEnforcer_AssistedOptionalModule);
      return this;
    }

    @Deprecated
    public Builder connectionStorageModule(ConnectionStorageModule connectionStorageModule) {
      Preconditions.checkNotNull(connectionStorageModule);
      return this;
    }

    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    @Deprecated
    public Builder defaultSupportedNotificationsConfigModule(
        DefaultSupportedNotificationsConfigModule defaultSupportedNotificationsConfigModule) {
      Preconditions.checkNotNull(defaultSupportedNotificationsConfigModule);
      return this;
    }

    public Builder deviceInfoModule(DeviceInfoModule deviceInfoModule) {
      this.deviceInfoModule = Preconditions.checkNotNull(deviceInfoModule);
      return this;
    }

    public Builder deviceUiTypesSource_AssistedOptionalModule(
        DeviceUiTypesSource_AssistedOptionalModule deviceUiTypesSource_AssistedOptionalModule) {
      this.deviceUiTypesSource_AssistedOptionalModule = Preconditions.checkNotNull(deviceUiTypesSource_AssistedOptionalModule);
      return this;
    }

    @Deprecated
    public Builder eliteIpLocationModule(EliteIpLocationModule eliteIpLocationModule) {
      Preconditions.checkNotNull(eliteIpLocationModule);
      return this;
    }

    @Deprecated
    public Builder emptyExperimentsRepositoryModule(
        EmptyExperimentsRepositoryModule emptyExperimentsRepositoryModule) {
      Preconditions.checkNotNull(emptyExperimentsRepositoryModule);
      return this;
    }

    public Builder firebaseAppModule(FirebaseAppModule firebaseAppModule) {
      this.firebaseAppModule = Preconditions.checkNotNull(firebaseAppModule);
      return this;
    }

    public Builder firebaseAuthMigratorModule(FirebaseAuthMigratorModule firebaseAuthMigratorModule) {
      this.firebaseAuthMigratorModule = Preconditions.checkNotNull(firebaseAuthMigratorModule);
      return this;
    }

    public Builder firebaseAuthModule(FirebaseAuthModule firebaseAuthModule) {
      this.firebaseAuthModule = Preconditions.checkNotNull(firebaseAuthModule);
      return this;
    }

    public Builder firebaseLocationImageLoaderModule(
        FirebaseLocationImageLoaderModule firebaseLocationImageLoaderModule) {
      this.firebaseLocationImageLoaderModule = Preconditions.checkNotNull(firebaseLocationImageLoaderModule);
      return this;
    }

    @Deprecated
    public Builder appStartEventModule(AppStartEventModule appStartEventModule) {
      Preconditions.checkNotNull(appStartEventModule);
      return this;
    }

    @Deprecated
    public Builder appUpdateModule(AppUpdateModule appUpdateModule) {
      Preconditions.checkNotNull(appUpdateModule);
      return this;
    }

    @Deprecated
    public Builder oauthLoginUseCase_AssistedOptionalModule(
        OauthLoginUseCase_AssistedOptionalModule oauthLoginUseCase_AssistedOptionalModule) {
      Preconditions.checkNotNull(oauthLoginUseCase_AssistedOptionalModule);
      return this;
    }

    @Deprecated
    public Builder systemServiceModule(SystemServiceModule systemServiceModule) {
      Preconditions.checkNotNull(systemServiceModule);
      return this;
    }

    @Deprecated
    public Builder timeModule(TimeModule timeModule) {
      Preconditions.checkNotNull(timeModule);
      return this;
    }

    @Deprecated
    public Builder sharedPreferencesDefaultModule(
        SharedPreferencesDefaultModule sharedPreferencesDefaultModule) {
      Preconditions.checkNotNull(sharedPreferencesDefaultModule);
      return this;
    }

    @Deprecated
    public Builder userLocationRepositoryModule(
        UserLocationRepositoryModule userLocationRepositoryModule) {
      Preconditions.checkNotNull(userLocationRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder trafficHistoryModule(TrafficHistoryModule trafficHistoryModule) {
      Preconditions.checkNotNull(trafficHistoryModule);
      return this;
    }

    /**
     * Whatever module is set here decides how case 4 builds the single Kraken, and through it Vpn,
     * ClientApi and RemoteConfig.
     */
    public Builder partnerKrakenModule(PartnerKrakenModule partnerKrakenModule) {
      this.partnerKrakenModule = Preconditions.checkNotNull(partnerKrakenModule);
      return this;
    }

    @Deprecated
    public Builder moshiAdapterModule(MoshiAdapterModule moshiAdapterModule) {
      Preconditions.checkNotNull(moshiAdapterModule);
      return this;
    }

    @Deprecated
    public Builder purchasableProductUseCaseModule(
        PurchasableProductUseCaseModule purchasableProductUseCaseModule) {
      Preconditions.checkNotNull(purchasableProductUseCaseModule);
      return this;
    }

    @Deprecated
    public Builder trackersDbModule(TrackersDbModule trackersDbModule) {
      Preconditions.checkNotNull(trackersDbModule);
      return this;
    }

    @Deprecated
    public Builder websitesDbModule(WebsitesDbModule websitesDbModule) {
      Preconditions.checkNotNull(websitesDbModule);
      return this;
    }

    @Deprecated
    public Builder googlePlayServicesRepositoryModule(
        GooglePlayServicesRepositoryModule googlePlayServicesRepositoryModule) {
      Preconditions.checkNotNull(googlePlayServicesRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder googlePlayServicesRepositoryOptionalModule(
        GooglePlayServicesRepositoryOptionalModule googlePlayServicesRepositoryOptionalModule) {
      Preconditions.checkNotNull(googlePlayServicesRepositoryOptionalModule);
      return this;
    }

    @Deprecated
    public Builder optimalVirtualLocationModule(
        OptimalVirtualLocationModule optimalVirtualLocationModule) {
      Preconditions.checkNotNull(optimalVirtualLocationModule);
      return this;
    }

    @Deprecated
    public Builder optionalsModule(OptionalsModule optionalsModule) {
      Preconditions.checkNotNull(optionalsModule);
      return this;
    }

    public Builder vpnSettingsPreferencesModule(
        VpnSettingsPreferencesModule vpnSettingsPreferencesModule) {
      this.vpnSettingsPreferencesModule = Preconditions.checkNotNull(vpnSettingsPreferencesModule);
      return this;
    }

    @Deprecated
    public Builder networkObserverModule(NetworkObserverModule networkObserverModule) {
      Preconditions.checkNotNull(networkObserverModule);
      return this;
    }

    public Builder trustedWifiNetworksRepository_AssistedOptionalModule(
        TrustedWifiNetworksRepository_AssistedOptionalModule trustedWifiNetworksRepository_AssistedOptionalModule) {
      this.trustedWifiNetworksRepository_AssistedOptionalModule = Preconditions.checkNotNull(trustedWifiNetworksRepository_AssistedOptionalModule);
      return this;
    }

    public Builder trustedWifiNetworkObserver_AssistedOptionalModule(
        TrustedWifiNetworkObserver_AssistedOptionalModule trustedWifiNetworkObserver_AssistedOptionalModule) {
      this.trustedWifiNetworkObserver_AssistedOptionalModule = Preconditions.checkNotNull(trustedWifiNetworkObserver_AssistedOptionalModule);
      return this;
    }

    public Builder smartVpnRepository_AssistedOptionalModule(
        SmartVpnRepository_AssistedOptionalModule smartVpnRepository_AssistedOptionalModule) {
      this.smartVpnRepository_AssistedOptionalModule = Preconditions.checkNotNull(smartVpnRepository_AssistedOptionalModule);
      return this;
    }

    public Builder vpnStartByAppLaunchRepository_AssistedOptionalModule(
        VpnStartByAppLaunchRepository_AssistedOptionalModule vpnStartByAppLaunchRepository_AssistedOptionalModule) {
      this.vpnStartByAppLaunchRepository_AssistedOptionalModule = Preconditions.checkNotNull(vpnStartByAppLaunchRepository_AssistedOptionalModule);
      return this;
    }

    public Builder versionEnforcer_AssistedOptionalModule(
        VersionEnforcer_AssistedOptionalModule versionEnforcer_AssistedOptionalModule) {
      this.versionEnforcer_AssistedOptionalModule = Preconditions.checkNotNull(versionEnforcer_AssistedOptionalModule);
      return this;
    }

    @Deprecated
    public Builder windowStateRepositoryOptionalModule(
        WindowStateRepositoryOptionalModule windowStateRepositoryOptionalModule) {
      Preconditions.checkNotNull(windowStateRepositoryOptionalModule);
      return this;
    }

    public Builder notificationSystemServiceModule(
        NotificationSystemServiceModule notificationSystemServiceModule) {
      this.notificationSystemServiceModule = Preconditions.checkNotNull(notificationSystemServiceModule);
      return this;
    }

    public Builder trafficListener_AssistedOptionalModule(
        TrafficListener_AssistedOptionalModule trafficListener_AssistedOptionalModule) {
      this.trafficListener_AssistedOptionalModule = Preconditions.checkNotNull(trafficListener_AssistedOptionalModule);
      return this;
    }

    public Builder vpnCustomParamsSource_AssistedOptionalModule(
        VpnCustomParamsSource_AssistedOptionalModule vpnCustomParamsSource_AssistedOptionalModule) {
      this.vpnCustomParamsSource_AssistedOptionalModule = Preconditions.checkNotNull(vpnCustomParamsSource_AssistedOptionalModule);
      return this;
    }

    public Builder timeWallRestrictionEnforcer_AssistedOptionalModule(
        TimeWallRestrictionEnforcer_AssistedOptionalModule timeWallRestrictionEnforcer_AssistedOptionalModule) {
      this.timeWallRestrictionEnforcer_AssistedOptionalModule = Preconditions.checkNotNull(timeWallRestrictionEnforcer_AssistedOptionalModule);
      return this;
    }

    @Deprecated
    public Builder optionalSearchLocationConfigModule(
        OptionalSearchLocationConfigModule optionalSearchLocationConfigModule) {
      Preconditions.checkNotNull(optionalSearchLocationConfigModule);
      return this;
    }

    public Builder vpnProcessCrashUseCase_AssistedOptionalModule(
        VpnProcessCrashUseCase_AssistedOptionalModule vpnProcessCrashUseCase_AssistedOptionalModule) {
      this.vpnProcessCrashUseCase_AssistedOptionalModule = Preconditions.checkNotNull(vpnProcessCrashUseCase_AssistedOptionalModule);
      return this;
    }

    public Builder firebaseUserAccountRepositoryModule(
        FirebaseUserAccountRepositoryModule firebaseUserAccountRepositoryModule) {
      this.firebaseUserAccountRepositoryModule = Preconditions.checkNotNull(firebaseUserAccountRepositoryModule);
      return this;
    }

    public Builder firebaseWithSignUpModule(FirebaseWithSignUpModule firebaseWithSignUpModule) {
      this.firebaseWithSignUpModule = Preconditions.checkNotNull(firebaseWithSignUpModule);
      return this;
    }

    public Builder userIdSourceModule(UserIdSourceModule userIdSourceModule) {
      this.userIdSourceModule = Preconditions.checkNotNull(userIdSourceModule);
      return this;
    }

    @Deprecated
    public Builder transportsDispatcherModule(
        TransportsDispatcherModule transportsDispatcherModule) {
      Preconditions.checkNotNull(transportsDispatcherModule);
      return this;
    }

    public Builder vpnInTouchRepositoriesModule(
        VpnInTouchRepositoriesModule vpnInTouchRepositoriesModule) {
      this.vpnInTouchRepositoriesModule = Preconditions.checkNotNull(vpnInTouchRepositoriesModule);
      return this;
    }

    @Deprecated
    public Builder timeWallNotificationFactory_AssistedOptionalModule(
        TimeWallNotificationFactory_AssistedOptionalModule timeWallNotificationFactory_AssistedOptionalModule) {
      Preconditions.checkNotNull(timeWallNotificationFactory_AssistedOptionalModule);
      return this;
    }

    public Builder fireshieldToolsStorage_AssistedOptionalModule(
        FireshieldToolsStorage_AssistedOptionalModule fireshieldToolsStorage_AssistedOptionalModule) {
      this.fireshieldToolsStorage_AssistedOptionalModule = Preconditions.checkNotNull(fireshieldToolsStorage_AssistedOptionalModule);
      return this;
    }

    /**
     * A supplied module decides how case 65 builds the product repository, its fallback and its
     * mapper.
     */
    public Builder googleBillingModule(GoogleBillingModule googleBillingModule) {
      this.googleBillingModule = Preconditions.checkNotNull(googleBillingModule);
      return this;
    }

    public Builder productOrderUseCase_AssistedOptionalModule(
        ProductOrderUseCase_AssistedOptionalModule productOrderUseCase_AssistedOptionalModule) {
      this.productOrderUseCase_AssistedOptionalModule = Preconditions.checkNotNull(productOrderUseCase_AssistedOptionalModule);
      return this;
    }

    public Builder vpnInTouchUseCaseModule(VpnInTouchUseCaseModule vpnInTouchUseCaseModule) {
      this.vpnInTouchUseCaseModule = Preconditions.checkNotNull(vpnInTouchUseCaseModule);
      return this;
    }

    public Builder trafficUseCase_AssistedOptionalModule(
        TrafficUseCase_AssistedOptionalModule trafficUseCase_AssistedOptionalModule) {
      this.trafficUseCase_AssistedOptionalModule = Preconditions.checkNotNull(trafficUseCase_AssistedOptionalModule);
      return this;
    }

    public Builder marketingConsentUseCase_AssistedOptionalModule(
        MarketingConsentUseCase_AssistedOptionalModule marketingConsentUseCase_AssistedOptionalModule) {
      this.marketingConsentUseCase_AssistedOptionalModule = Preconditions.checkNotNull(marketingConsentUseCase_AssistedOptionalModule);
      return this;
    }

    public Builder skipAdUseCase_AssistedOptionalModule(
        SkipAdUseCase_AssistedOptionalModule skipAdUseCase_AssistedOptionalModule) {
      this.skipAdUseCase_AssistedOptionalModule = Preconditions.checkNotNull(skipAdUseCase_AssistedOptionalModule);
      return this;
    }

    public Builder timerUseCase_AssistedOptionalModule(
        TimerUseCase_AssistedOptionalModule timerUseCase_AssistedOptionalModule) {
      this.timerUseCase_AssistedOptionalModule = Preconditions.checkNotNull(timerUseCase_AssistedOptionalModule);
      return this;
    }

    @Deprecated
    public Builder vpnInTouchDaemonsModule(VpnInTouchDaemonsModule vpnInTouchDaemonsModule) {
      Preconditions.checkNotNull(vpnInTouchDaemonsModule);
      return this;
    }

    public Builder rateEnforcerUseCase_AssistedOptionalModule(
        RateEnforcerUseCase_AssistedOptionalModule rateEnforcerUseCase_AssistedOptionalModule) {
      this.rateEnforcerUseCase_AssistedOptionalModule = Preconditions.checkNotNull(rateEnforcerUseCase_AssistedOptionalModule);
      return this;
    }

    @Deprecated
    public Builder vpnInTouchUiModules(VpnInTouchUiModules vpnInTouchUiModules) {
      Preconditions.checkNotNull(vpnInTouchUiModules);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * A supplied module decides both the job dispatcher (case 24) and the WakeJobScheduler (case
     * 23).
     */
    public Builder wakeServiceModule(WakeServiceModule wakeServiceModule) {
      this.wakeServiceModule = Preconditions.checkNotNull(wakeServiceModule);
      return this;
    }

    /**
     * Every unset module gets a new instance, which is stored back into the Builder. A second
     * build() therefore returns a second component that shares those same module instances with
     * the first.
     */
    public VITApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (actionLauncherModuleHilt == null) {
        this.actionLauncherModuleHilt = new ActionLauncherModuleHilt();
      }
      if (deviceUiTypesSource_AssistedOptionalModule == null) {
        this.deviceUiTypesSource_AssistedOptionalModule = new DeviceUiTypesSource_AssistedOptionalModule();
      }
      if (deviceInfoModule == null) {
        this.deviceInfoModule = new DeviceInfoModule();
      }
      if (firebaseAuthMigratorModule == null) {
        this.firebaseAuthMigratorModule = new FirebaseAuthMigratorModule();
      }
      if (firebaseAppModule == null) {
        this.firebaseAppModule = new FirebaseAppModule();
      }
      if (firebaseLocationImageLoaderModule == null) {
        this.firebaseLocationImageLoaderModule = new FirebaseLocationImageLoaderModule();
      }
      if (firebaseWithSignUpModule == null) {
        this.firebaseWithSignUpModule = new FirebaseWithSignUpModule();
      }
      if (notificationSystemServiceModule == null) {
        this.notificationSystemServiceModule = new NotificationSystemServiceModule();
      }
      if (rateEnforcerUseCase_AssistedOptionalModule == null) {
        this.rateEnforcerUseCase_AssistedOptionalModule = new RateEnforcerUseCase_AssistedOptionalModule();
      }
      if (smartVpnRepository_AssistedOptionalModule == null) {
        this.smartVpnRepository_AssistedOptionalModule = new SmartVpnRepository_AssistedOptionalModule();
      }
      if (trustedWifiNetworkObserver_AssistedOptionalModule == null) {
        this.trustedWifiNetworkObserver_AssistedOptionalModule = new TrustedWifiNetworkObserver_AssistedOptionalModule();
      }
      if (trustedWifiNetworksRepository_AssistedOptionalModule == null) {
        this.trustedWifiNetworksRepository_AssistedOptionalModule = new TrustedWifiNetworksRepository_AssistedOptionalModule();
      }
      if (versionEnforcer_AssistedOptionalModule == null) {
        this.versionEnforcer_AssistedOptionalModule = new VersionEnforcer_AssistedOptionalModule();
      }
      if (vpnStartByAppLaunchRepository_AssistedOptionalModule == null) {
        this.vpnStartByAppLaunchRepository_AssistedOptionalModule = new VpnStartByAppLaunchRepository_AssistedOptionalModule();
      }
      if (wakeServiceModule == null) {
        this.wakeServiceModule = new WakeServiceModule();
      }
      // Throws IllegalStateException when applicationContextModule was never set. Defaults created
      // by the earlier statements stay in the Builder, so a later successful build() reuses them.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (googleBillingModule == null) {
        this.googleBillingModule = new GoogleBillingModule();
      }
      if (productOrderUseCase_AssistedOptionalModule == null) {
        this.productOrderUseCase_AssistedOptionalModule = new ProductOrderUseCase_AssistedOptionalModule();
      }
      if (partnerKrakenModule == null) {
        this.partnerKrakenModule = new PartnerKrakenModule();
      }
      if (marketingConsentUseCase_AssistedOptionalModule == null) {
        this.marketingConsentUseCase_AssistedOptionalModule = new MarketingConsentUseCase_AssistedOptionalModule();
      }
      if (timerUseCase_AssistedOptionalModule == null) {
        this.timerUseCase_AssistedOptionalModule = new TimerUseCase_AssistedOptionalModule();
      }
      if (trafficUseCase_AssistedOptionalModule == null) {
        this.trafficUseCase_AssistedOptionalModule = new TrafficUseCase_AssistedOptionalModule();
      }
      if (userIdSourceModule == null) {
        this.userIdSourceModule = new UserIdSourceModule();
      }
      if (connectionRestrictionEnforcer_AssistedOptionalModule == null) {
        this.connectionRestrictionEnforcer_AssistedOptionalModule = new ConnectionRestrictionEnforcer_AssistedOptionalModule();
      }
      if (fireshieldToolsStorage_AssistedOptionalModule == null) {
        this.fireshieldToolsStorage_AssistedOptionalModule = new FireshieldToolsStorage_AssistedOptionalModule();
      }
      if (timeWallRestrictionEnforcer_AssistedOptionalModule == null) {
        this.timeWallRestrictionEnforcer_AssistedOptionalModule = new TimeWallRestrictionEnforcer_AssistedOptionalModule();
      }
      if (vpnCustomParamsSource_AssistedOptionalModule == null) {
        this.vpnCustomParamsSource_AssistedOptionalModule = new VpnCustomParamsSource_AssistedOptionalModule();
      }
      if (vpnProcessCrashUseCase_AssistedOptionalModule == null) {
        this.vpnProcessCrashUseCase_AssistedOptionalModule = new VpnProcessCrashUseCase_AssistedOptionalModule();
      }
      if (trafficListener_AssistedOptionalModule == null) {
        this.trafficListener_AssistedOptionalModule = new TrafficListener_AssistedOptionalModule();
      }
      if (vpnSettingsPreferencesModule == null) {
        this.vpnSettingsPreferencesModule = new VpnSettingsPreferencesModule();
      }
      if (vpnInTouchRepositoriesModule == null) {
        this.vpnInTouchRepositoriesModule = new VpnInTouchRepositoriesModule();
      }
      if (firebaseUserAccountRepositoryModule == null) {
        this.firebaseUserAccountRepositoryModule = new FirebaseUserAccountRepositoryModule();
      }
      if (firebaseAuthModule == null) {
        this.firebaseAuthModule = new FirebaseAuthModule();
      }
      if (skipAdUseCase_AssistedOptionalModule == null) {
        this.skipAdUseCase_AssistedOptionalModule = new SkipAdUseCase_AssistedOptionalModule();
      }
      if (cityLevelViewModule == null) {
        this.cityLevelViewModule = new CityLevelViewModule();
      }
      if (vpnInTouchUseCaseModule == null) {
        this.vpnInTouchUseCaseModule = new VpnInTouchUseCaseModule();
      }
      // Argument order must match the constructor's parameter list exactly. Several parameters
      // share no type, but a swap between two optional modules of different types would not
      // compile, while a reordering of the list itself would.
      return new DaggerVITApplication_HiltComponents_SingletonC(appModule, actionLauncherModuleHilt, deviceUiTypesSource_AssistedOptionalModule, deviceInfoModule, firebaseAuthMigratorModule, firebaseAppModule, firebaseLocationImageLoaderModule, firebaseWithSignUpModule, notificationSystemServiceModule, rateEnforcerUseCase_AssistedOptionalModule, smartVpnRepository_AssistedOptionalModule, trustedWifiNetworkObserver_AssistedOptionalModule, trustedWifiNetworksRepository_AssistedOptionalModule, versionEnforcer_AssistedOptionalModule, vpnStartByAppLaunchRepository_AssistedOptionalModule, wakeServiceModule, applicationContextModule, googleBillingModule, productOrderUseCase_AssistedOptionalModule, partnerKrakenModule, marketingConsentUseCase_AssistedOptionalModule, timerUseCase_AssistedOptionalModule, trafficUseCase_AssistedOptionalModule, userIdSourceModule, connectionRestrictionEnforcer_AssistedOptionalModule, fireshieldToolsStorage_AssistedOptionalModule, timeWallRestrictionEnforcer_AssistedOptionalModule, vpnCustomParamsSource_AssistedOptionalModule, vpnProcessCrashUseCase_AssistedOptionalModule, trafficListener_AssistedOptionalModule, vpnSettingsPreferencesModule, vpnInTouchRepositoriesModule, firebaseUserAccountRepositoryModule, firebaseAuthModule, skipAdUseCase_AssistedOptionalModule, cityLevelViewModule, vpnInTouchUseCaseModule);
    }
  }

  // Needs nothing beyond the root. Each build() makes a new ActivityRetainedCImpl with its own
  // lifecycle provider.
  public static final class ActivityRetainedCBuilder implements VITApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public VITApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // activity(...) must be called before build(). Each build creates a new TouchVpnBillingModule,
  // so no billing module is shared between activity components.
  public static final class ActivityCBuilder implements VITApplication_HiltComponents.ActivityC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public VITApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, new TouchVpnBillingModule(), activity);
    }
  }

  // Carries the whole parent chain so the FragmentCImpl it builds can read root, retained and
  // activity bindings directly.
  public static final class FragmentCBuilder implements VITApplication_HiltComponents.FragmentC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public VITApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Carries the whole chain down to the fragment; the View is required but only checked.
  public static final class ViewWithFragmentCBuilder implements VITApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VITApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Like the fragment-scoped view builder, but for views attached to an activity, so it carries no
  // fragment.
  public static final class ViewCBuilder implements VITApplication_HiltComponents.ViewC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VITApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Both savedStateHandle(...) and viewModelLifecycle(...) must be called before build().
  public static final class ViewModelCBuilder implements VITApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public VITApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each view-model component gets new AnimationStateMachineModule and
      // TouchVpnHiltInteractorsFactoryModule instances. The lifecycle is checked above but not
      // passed on.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, new AnimationStateMachineModule(), new TouchVpnHiltInteractorsFactoryModule(), savedStateHandle);
    }
  }

  // Links a Service to the root only; service components have no retained or activity parent.
  public static final class ServiceCBuilder implements VITApplication_HiltComponents.ServiceC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public VITApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Keeps the parent chain but declares no inject methods, and the View passed to the constructor
  // is not stored.
  public static final class ViewWithFragmentCImpl extends VITApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

    /**
     * Per-fragment component. Its providers are separate from those in ActivityCImpl, so the
     * objects cached here are shared only within one fragment component.
     *
   * Fragment-level component. It keeps references to the singleton, retained-activity and activity
   * components so bindings from any enclosing level can be resolved.
     */
  public static final class FragmentCImpl extends VITApplication_HiltComponents.FragmentC {
    /**
     * SingleCheck over fragment case 2. It holds a GooglePlayServicesRepository, and
     * purchasableProductUseCaseCommon() reads it.
     */
    private Provider<GooglePlayServicesRepository> pangoInstalledUseCaseProvider;

        /**
         * SingleCheck over fragment case 4. ActivityCImpl and ViewModelCImpl keep their own copies
         * of this chain, so a fragment, its activity and a view model each hold separate
         * GooglePlayServicesRepository objects.
         */
        private Provider<GoogleApiAvailability> provideGoogleApiAvailability$google_play_services_repository_releaseProvider;

        private Provider<GooglePlayServicesRepository> provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider;

    /**
     * SingleCheck over fragment case 1, which the optional module builds from Optional.absent().
     */
    private Provider<ProductOrderUseCase> provideImplementationProvider;

        /**
         * SingleCheck over fragment case 0. OptinView receives this one, which is a different
         * object from the one inside the activity's BillingUseCase.
         */
        private Provider<PurchasableProductUseCase> purchasableProductUseCase$purchasable_product_releaseProvider;

    private final FragmentCImpl fragmentCImpl = this;

    private final ActivityCImpl activityCImpl;

    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Fragment is handed to initialize, which does not read it, and is not stored.
     */
    private FragmentCImpl(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      initialize(fragmentParam);
    }

        @CanIgnoreReturnValue
        private AboutUsView injectAboutUsView2(AboutUsView instance) {
            // Reads the root's cached Ucr; every view injected here shares it.
            AboutUsView_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private DashboardView injectDashboardView2(DashboardView instance) {
            // The KeyValueStorage is the same one PtmDispatcher and the VitBlstConfigHelper use.
            DashboardView_MembersInjector.injectKeyValueStorage(instance, (KeyValueStorage) singletonC.provideKeyValueStorageProvider.get());
            DashboardView_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private HomeView injectHomeView2(HomeView instance) {
            // The image loader is the root's cached one, so HomeView and the application share it.
            HomeView_MembersInjector.injectLocationImageLoader(instance, (LocationImageLoader) singletonC.provideFirebaseLocaitonImageLoaderProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private LoginEmailView injectLoginEmailView2(LoginEmailView instance) {
            // Each call asks the activity for a new OAuthProvidersMap, so LoginEmailView,
            // LoginEmptyAnonymous, LoginView and ProfileView never share login objects.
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
            // The first get() builds the product use case chain for this fragment component,
            // including its own GooglePlayServicesRepository.
            OptinView_MembersInjector.injectPurchasableProductUseCase(instance, purchasableProductUseCase$purchasable_product_releaseProvider.get());
            return instance;
        }

        /**
         * New on every call. Only fragment case 3 calls it, and that provider is
         * SingleCheck-cached.
         */
        private GooglePlayServicesRepositoryImpl googlePlayServicesRepositoryImpl() {
            return new GooglePlayServicesRepositoryImpl(singletonC.context(), provideGoogleApiAvailability$google_play_services_repository_releaseProvider.get());
        }

        /**
         * New on every call, so each RateView gets its own router over the shared ClientApi and a
         * freshly looked-up TelephonyManager.
         */
        private FeedBackRouter feedBackRouter() {
            return new FeedBackRouter((ClientApi) singletonC.provideClientApiProvider.get(), singletonC.telephonyManager());
        }

        /**
         * Same lazy wiring as the root: each provider reads the others' fields only at get() time,
         * so assignment order here does not matter.
         */
        private void initialize(final Fragment fragmentParam) {
            this.provideImplementationProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
            this.purchasableProductUseCase$purchasable_product_releaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
            this.provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
            this.pangoInstalledUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
            this.provideGoogleApiAvailability$google_play_services_repository_releaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
        }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAboutUsView(AboutUsView aboutUsView) {
      injectAboutUsView2(aboutUsView);
    }

    @Override
    public void injectDashboardView(DashboardView dashboardView) {
      injectDashboardView2(dashboardView);
    }

    @Override
    public void injectHomeView(HomeView homeView) {
      injectHomeView2(homeView);
    }

    @Override
    public void injectLoginEmailView(LoginEmailView loginEmailView) {
      injectLoginEmailView2(loginEmailView);
    }

    @Override
    public void injectLoginEmptyAnonymous(LoginEmptyAnonymous loginEmptyAnonymous) {
      injectLoginEmptyAnonymous2(loginEmptyAnonymous);
    }

    @Override
    public void injectLoginView(LoginView loginView) {
      injectLoginView2(loginView);
    }

    @Override
    public void injectOptinView(OptinView optinView) {
      injectOptinView2(optinView);
    }

    @Override
    public void injectProfileView(ProfileView profileView) {
      injectProfileView2(profileView);
    }

    @Override
    public void injectPurchaseView(PurchaseView purchaseView) {
      injectPurchaseView2(purchaseView);
    }

    @Override
    public void injectRateView(RateView rateView) {
      injectRateView2(rateView);
    }

    @Override
    public void injectWelcomeView(WelcomeView welcomeView) {
      injectWelcomeView2(welcomeView);
    }

    @Override
    public void injectAppLaunchView(AppLaunchView appLaunchView) {
    }

    @Override
    public void injectBarChartView(BarChartView barChartView) {
    }

    @Override
    public void injectHelpTipsView(HelpTipsView helpTipsView) {
    }

    @Override
    public void injectLocationsView(LocationsView locationsView) {
    }

    @Override
    public void injectProtocolsView(ProtocolsView protocolsView) {
    }

    @Override
    public void injectSettingsView(SettingsView settingsView) {
    }

    @CanIgnoreReturnValue
    private ProfileView injectProfileView2(ProfileView instance) {
      ProfileView_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      ProfileView_MembersInjector.injectBillingUseCase(instance, activityCImpl.billingUseCase());
      ProfileView_MembersInjector.injectOAuthProvidersMap(instance, activityCImpl.oAuthProvidersMap());
      return instance;
    }

    @CanIgnoreReturnValue
    private PurchaseView injectPurchaseView2(PurchaseView instance) {
      PurchaseView_MembersInjector.injectBillingUseCase(instance, activityCImpl.billingUseCase());
      PurchaseView_MembersInjector.injectPurchasesFactory(instance, purchaseItemFactory());
      PurchaseView_MembersInjector.injectProductRepository(instance, (ProductRepository) singletonC.provideVITProductRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RateView injectRateView2(RateView instance) {
      // The handler comes from a static factory rather than a cached provider.
      RateView_MembersInjector.injectHandler(instance, ContextModule_CommonHandler$android_core_releaseFactory.commonHandler$android_core_release());
      RateView_MembersInjector.injectFeedbackRouter(instance, feedBackRouter());
      RateView_MembersInjector.injectRateConditions(instance, (RateConditionsStorage) singletonC.provideRateConditionsProvider.get());
      RateView_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeView injectWelcomeView2(WelcomeView instance) {
      WelcomeView_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    /**
     * Built again on every call; only fragment case 0 calls it, and that provider is
     * SingleCheck-cached.
     */
    private PurchasableProductUseCaseCommon purchasableProductUseCaseCommon() {
      return new PurchasableProductUseCaseCommon((ProductRepository) singletonC.provideVITProductRepositoryProvider.get(), provideImplementationProvider.get(), pangoInstalledUseCaseProvider.get());
    }

    /**
     * New on every call, each with its own AndroidResourceRepository.
     */
    private PurchaseItemFactory purchaseItemFactory() {
      return new PurchaseItemFactory(singletonC.androidResourceRepository());
    }

    /**
     * Works like the root's switching provider but keeps the whole parent chain, so a case can
     * read fragment, activity or root members.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Fixed at construction and matched against the case labels below.
       */
      private final int id;

      public SwitchingProvider(DaggerVITApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Builds the PurchasableProductUseCase from this fragment's own common use case rather
          // than the activity's.
          case 0:
          return (T) PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory.purchasableProductUseCase$purchasable_product_release(fragmentCImpl.purchasableProductUseCaseCommon());

          case 1:
          // The module receives Optional.absent(), so its own fallback becomes this fragment's
          // ProductOrderUseCase.
          return (T) ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.productOrderUseCase_AssistedOptionalModule, Optional.<ProductOrderUseCase>absent());

          case 2:
          // Optional.of throws NullPointerException if case 3 yields null.
          return (T) GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory.pangoInstalledUseCase(Optional.of((GooglePlayServicesRepository) fragmentCImpl.provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider.get()));

          case 3:
          return (T) GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory.provideGooglePlayServicesRepository$google_play_services_repository_release(fragmentCImpl.googlePlayServicesRepositoryImpl());

          case 4:
          return (T) GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory.provideGoogleApiAvailability$google_play_services_repository_release();

          // Any id without a case fails here with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

    // Injects only CityLevelSelectView, using root helpers; the View is not stored.
    public static final class ViewCImpl extends VITApplication_HiltComponents.ViewC {
        private final ViewCImpl viewCImpl = this;

        private final ActivityCImpl activityCImpl;

        private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private ViewCImpl(DaggerVITApplication_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public void injectCityLevelSelectView(CityLevelSelectView arg0) {
            injectCityLevelSelectView2(arg0);
        }

        @CanIgnoreReturnValue
        private CityLevelSelectView injectCityLevelSelectView2(CityLevelSelectView instance) {
            // The adapter and the directly injected factory are two separate
            // CityLevelLocationItemFactory objects, each built on this call.
            CityLevelSelectView_MembersInjector.injectServerLocationAdapter(instance, singletonC.viewBindingFactoryAdapterOfLocationScreenItem());
            CityLevelSelectView_MembersInjector.injectLocationItemFactory(instance, singletonC.cityLevelLocationItemFactory());
            return instance;
        }
    }

    /**
     * Component for activity scope. It holds the Activity that the billing and OAuth helpers are
     * built with.
     *
     * Per-activity component. Bindings cached here live as long as this instance, so each activity
     * gets its own copies.
     */
    public static final class ActivityCImpl extends VITApplication_HiltComponents.ActivityC {
        /**
         * A new module for each activity component, supplied by ActivityCBuilder.
         */
        private final TouchVpnBillingModule touchVpnBillingModule;

        private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The Activity this component was built for; billing and OAuth helpers are built with it.
         */
        private final Activity activity;

        private final ActivityCImpl activityCImpl = this;

        /**
         * Bare provider for activity case 1. oAuthProvidersMap() caches it only within each map,
         * through DoubleCheck.lazy.
         */
        private Provider<FacebookOAuthLogin> provideFacebookOAuthLoginProvider;

        private Provider<GoogleOAuthLogin> provideGoogleOAuthLoginProvider;

        private Provider<GoogleApiAvailability> provideGoogleApiAvailability$google_play_services_repository_releaseProvider;

        private Provider<GooglePlayServicesRepository> provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider;

        private Provider<GooglePlayServicesRepository> pangoInstalledUseCaseProvider;

        private Provider<ProductOrderUseCase> provideImplementationProvider;

        /**
         * SingleCheck over activity case 3; each BillingUseCase built by this activity shares it.
         */
        private Provider<PurchasableProductUseCase> purchasableProductUseCase$purchasable_product_releaseProvider;

        private Provider<TwitterOAuthLogin> provideTwitterOAuthLoginProvider;

        /**
         * Fields are set before initialize so the providers it creates can read activity and
         * singletonC at get() time.
         */
        private ActivityCImpl(DaggerVITApplication_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, TouchVpnBillingModule touchVpnBillingModule,
                Activity activity) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activity;
            this.touchVpnBillingModule = touchVpnBillingModule;
            initialize(touchVpnBillingModule, activity);
        }

        /**
         * New on every call. Only activity case 6 calls it, and that provider is
         * SingleCheck-cached.
         */
        private GooglePlayServicesRepositoryImpl googlePlayServicesRepositoryImpl() {
            return new GooglePlayServicesRepositoryImpl(singletonC.context(), provideGoogleApiAvailability$google_play_services_repository_releaseProvider.get());
        }

        /**
         * New on every call, so each OAuth login object holds its own AsyncActivityForResult.
         */
        private AsyncActivityForResult asyncActivityForResult() {
            return OAuthProviderModule_AsyncActivityForResultFactory.asyncActivityForResult(activity);
        }

        /**
         * New on every call. ProfileView and PurchaseView each get their own, sharing
         * GoogleBilling, the product use case, AppInfoRepository and the restore-purchase use
         * case.
         */
        private BillingUseCase billingUseCase() {
            return TouchVpnBillingModule_BillingUseCaseFactory.billingUseCase(touchVpnBillingModule, activity, (GoogleBilling) singletonC.googleBillingProvider.get(), purchasableProductUseCase$purchasable_product_releaseProvider.get(), singletonC.provideAppFlags$common_preferences_releaseProvider.get(), (RestorePurchaseUseCase) singletonC.restorePurchaseUseCase$google_billing_use_case_releaseProvider.get());
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call builds a new key set and a new ViewModelCBuilder, so every view-model
            // component gets fresh modules.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
        }

        @Override
        public Set<String> getViewModelKeys() {
            return ImmutableSet.of(AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppLaunchViewModelPortable_HiltModules_KeyModule_ProvideFactory.provide(), BarChartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpTipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginAnonymousViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProtocolsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PurchaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VitDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VitHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public void injectMainActivity(MainActivity arg0) {
            injectMainActivity2(arg0);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        @CanIgnoreReturnValue
        private MainActivity injectMainActivity2(MainActivity instance) {
            // Schedulers come from the AppModule factory on each injection rather than a cached
            // provider.
            CommonBaseActivity_MembersInjector.injectAppSchedulers(instance, AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));
            // Optional.of throws NullPointerException if case 64 returns null.
            CommonBaseActivity_MembersInjector.injectWindowStateRepository(instance, Optional.of((WindowStateRepository) singletonC.windowStateRepositoryProvider.get()));
            MainActivity_MembersInjector.injectConnectionStorage(instance, (ConnectionStorage) singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get());
            MainActivity_MembersInjector.injectUserAccountRepository(instance, (UserAccountRepository) singletonC.userAccountRepository$firebase_auth_releaseProvider.get());
            MainActivity_MembersInjector.injectRateConditions(instance, (RateConditionsStorage) singletonC.provideRateConditionsProvider.get());
            MainActivity_MembersInjector.injectProductRepository(instance, (ProductRepository) singletonC.provideVITProductRepositoryProvider.get());
            return instance;
        }

        private void initialize(final TouchVpnBillingModule touchVpnBillingModule,
                final Activity activityParam) {
            this.provideGoogleOAuthLoginProvider = new SwitchingProvider<GoogleOAuthLogin>(singletonC, activityRetainedCImpl, activityCImpl, 0);
            this.provideFacebookOAuthLoginProvider = new SwitchingProvider<FacebookOAuthLogin>(singletonC, activityRetainedCImpl, activityCImpl, 1);
            this.provideTwitterOAuthLoginProvider = new SwitchingProvider<TwitterOAuthLogin>(singletonC, activityRetainedCImpl, activityCImpl, 2);
            this.purchasableProductUseCase$purchasable_product_releaseProvider = SingleCheck.provider(new SwitchingProvider<PurchasableProductUseCase>(singletonC, activityRetainedCImpl, activityCImpl, 3));
            this.provideImplementationProvider = SingleCheck.provider(new SwitchingProvider<ProductOrderUseCase>(singletonC, activityRetainedCImpl, activityCImpl, 4));
            this.pangoInstalledUseCaseProvider = SingleCheck.provider(new SwitchingProvider<GooglePlayServicesRepository>(singletonC, activityRetainedCImpl, activityCImpl, 5));
            this.provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider = SingleCheck.provider(new SwitchingProvider<GooglePlayServicesRepository>(singletonC, activityRetainedCImpl, activityCImpl, 6));
            this.provideGoogleApiAvailability$google_play_services_repository_releaseProvider = SingleCheck.provider(new SwitchingProvider<GoogleApiAvailability>(singletonC, activityRetainedCImpl, activityCImpl, 7));
        }

        private OAuthProvidersMap oAuthProvidersMap() {
            // Each call builds a new map with fresh Lazy wrappers, so the login objects are built
            // on first use within that map and not shared with other maps.
            return OAuthProviderModule_OAuthProvidersMapFactory.oAuthProvidersMap(DoubleCheck.lazy(provideGoogleOAuthLoginProvider), DoubleCheck.lazy(provideFacebookOAuthLoginProvider), DoubleCheck.lazy(provideTwitterOAuthLoginProvider));
        }

        private PurchasableProductUseCaseCommon purchasableProductUseCaseCommon() {
            // Built again on every call. Only activity case 3 calls it, and that provider is
            // SingleCheck-cached.
            return new PurchasableProductUseCaseCommon((ProductRepository) singletonC.provideVITProductRepositoryProvider.get(), provideImplementationProvider.get(), pangoInstalledUseCaseProvider.get());
        }

        /**
         * Same id-switch pattern as the other components, with ids local to this activity
         * component.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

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
                        // Google and Twitter logins receive the Activity itself; the Facebook
                        // login in case 1 receives only the result helper.
                        return (T) OAuthProviderModule_ProvideGoogleOAuthLoginFactory.provideGoogleOAuthLogin(activityCImpl.activity, activityCImpl.asyncActivityForResult());

                    case 1:
                        return (T) OAuthProviderModule_ProvideFacebookOAuthLoginFactory.provideFacebookOAuthLogin(activityCImpl.asyncActivityForResult());

                    case 2:
                        return (T) OAuthProviderModule_ProvideTwitterOAuthLoginFactory.provideTwitterOAuthLogin(activityCImpl.activity, activityCImpl.asyncActivityForResult());

                    case 3:
                        // Builds the product use case from this activity's common use case;
                        // fragments and view models build their own.
                        return (T) PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory.purchasableProductUseCase$purchasable_product_release(activityCImpl.purchasableProductUseCaseCommon());

                    case 4:
                        // Optional.absent() again, so the module's own implementation is used.
                        return (T) ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.productOrderUseCase_AssistedOptionalModule, Optional.absent());

                    case 5:
                        // Optional.of throws NullPointerException if case 6 yields null.
                        return (T) GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory.pangoInstalledUseCase(Optional.<GooglePlayServicesRepository>of(activityCImpl.provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider.get()));

                    case 6:
                        return (T) GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory.provideGooglePlayServicesRepository$google_play_services_repository_release(activityCImpl.googlePlayServicesRepositoryImpl());

                    case 7:
                        return (T) GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory.provideGoogleApiAvailability$google_play_services_repository_release();

                    default:
                        // Any id without a case fails with an AssertionError carrying the id.
                        throw new AssertionError(id);
                }
            }
        }
    }

  /**
   * View-model-level component: holds the providers for every view model in the map below, plus
   * the use cases they share. It keeps references to the singleton and activity-retained
   * components so its bindings can draw on the longer-lived ones.
   *
     * Component for view model scope. It keeps its own providers for bindings resolved at this
     * level and reaches the singleton component for everything shared.
   */
  // Component for one ViewModel's lifetime. Fields holding a plain SwitchingProvider give a new
  // object on each get(). Fields wrapped in SingleCheck keep the first object for this component
  // only, so two ViewModelCImpl instances never share those objects. SingleCheck takes no lock:
  // two threads calling get() for the first time at once may each build an object, and only one of
  // them is kept.
  public static final class ViewModelCImpl extends VITApplication_HiltComponents.ViewModelC {
    /**
     * A new instance for each view-model component, given by ViewModelCBuilder; only
     * signingInteractorHiltFactory() and billingProductsInteractorHiltFactory() read it.
     */
    private final TouchVpnHiltInteractorsFactoryModule touchVpnHiltInteractorsFactoryModule;

    /**
     * Also new for each component. connectionInteractor() asks it for a new animation state
     * machine on every call.
     */
    private final AnimationStateMachineModule animationStateMachineModule;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * View-model providers are bare: each get() builds and injects a new view model. Only the
     * use-case providers are SingleCheck-cached for this component.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AppLaunchViewModelPortable> appLaunchViewModelPortableProvider;

    private Provider<BarChartViewModel> barChartViewModelProvider;

    /**
     * SingleCheck over the bare case-22 provider; it holds the VpnTimerUseCase that case 21 passes
     * into the optional module.
     */
    private Provider<TimerUseCase> bindTimerUseCaseProvider;

    /**
     * SingleCheck over the bare case-4 provider; it holds the VpnTrafficUseCase that case 3 passes
     * into the optional module.
     */
    private Provider<TrafficUseCase> bindTrafficUseCaseProvider;

    private Provider<HelpTipViewModel> helpTipViewModelProvider;

    private Provider<HoursMinutesSecondsTimerFormatter> hoursMinutesSecondsTimerFormatterProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    /**
     * Bare provider for case 8, read only through
     * logoutUseCase$auth_flow_repository_releaseProvider.
     */
    private Provider<LogOutUseCaseImpl> logOutUseCaseImplProvider;

    private Provider<LoginAnonymousViewModel> loginAnonymousViewModelProvider;

    private Provider<LogOutUseCase> logoutUseCase$auth_flow_repository_releaseProvider;

    private Provider<GooglePlayServicesRepository> pangoInstalledUseCaseProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ProtocolsViewModel> protocolsViewModelProvider;

    private Provider<GoogleApiAvailability> provideGoogleApiAvailability$google_play_services_repository_releaseProvider;

    private Provider<GooglePlayServicesRepository> provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider;

    /**
     * The TrafficUseCase produced by the optional module in case 3, which TrafficInteractor reads;
     * it may differ from the VpnTrafficUseCase held by bindTrafficUseCaseProvider.
     */
    private Provider<TrafficUseCase> provideImplementationProvider;

    private Provider<ProductOrderUseCase> provideImplementationProvider2;

    private Provider<SkipAdUseCase> provideImplementationProvider3;

    private Provider<TimerUseCase> provideImplementationProvider4;

    private Provider<RateEnforcerUseCase> provideImplementationProvider5;

    private Provider<PurchasableProductUseCase> purchasableProductUseCase$purchasable_product_releaseProvider;

    private Provider<PurchaseViewModel> purchaseViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TimerFormatter> timerFormatter$text_formatters_releaseProvider;

    private Provider<VitDashboardViewModel> vitDashboardViewModelProvider;

    private Provider<VitHomeViewModel> vitHomeViewModelProvider;

    /**
     * SingleCheck over case 23, so one time repository feeds the VpnTimerUseCase of this
     * component.
     */
    private Provider<VpnConnectionTimeRepository> vpnConnectionTimeRepository$vpn_connection_releaseProvider;

    private Provider<VpnConnectionTimeRepositoryImpl> vpnConnectionTimeRepositoryImplProvider;

    /**
     * SingleCheck over case 18; every ConnectionInteractor built here shares this toggle use case.
     */
    private Provider<VpnConnectionToggleUseCase> vpnConnectionToggleUseCase$vpn_connection_releaseProvider;

    private Provider<VpnConnectionToggleUseCaseImpl> vpnConnectionToggleUseCaseImplProvider;

    private Provider<VpnTimerUseCase> vpnTimerUseCaseProvider;

    private Provider<VpnTrafficUseCase> vpnTrafficUseCaseProvider;

    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The SavedStateHandle is passed to initialize, which does not read it.
     */
    private ViewModelCImpl(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl,
        AnimationStateMachineModule animationStateMachineModuleParam,
        TouchVpnHiltInteractorsFactoryModule touchVpnHiltInteractorsFactoryModuleParam,
        SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.touchVpnHiltInteractorsFactoryModule = touchVpnHiltInteractorsFactoryModuleParam;
      this.animationStateMachineModule = animationStateMachineModuleParam;
      initialize(animationStateMachineModuleParam, touchVpnHiltInteractorsFactoryModuleParam, savedStateHandleParam);

    }

    private AppLaunchInteractor appLaunchInteractor() {
      // New on every call, with a new ActionLauncher from the root.
      return new AppLaunchInteractor(singletonC.actionLauncher());
    }

    private BillingProductsInteractorHiltFactory billingProductsInteractorHiltFactory() {
      // Read by view-model cases 9 and 16; each call builds a new interactor over this component's
      // cached PurchasableProductUseCase.
      return TouchVpnHiltInteractorsFactoryModule_BillingProductsInteractorFactory.billingProductsInteractor(touchVpnHiltInteractorsFactoryModule, purchasableProductUseCase$purchasable_product_releaseProvider.get());
    }

    private ConnectionInteractor connectionInteractor() {
      // New on every call, including a new animation state machine; SettingsViewModel and
      // VitDashboardViewModel each get their own.
      return new ConnectionInteractor(AnimationStateMachineModule_AnimationStateMachineFactory.animationStateMachine(animationStateMachineModule), (ConnectionStorage) singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get(), (VpnConnectionStateRepository) singletonC.vpnConnectionStateRepositoryImplProvider.get(), vpnConnectionToggleUseCase$vpn_connection_releaseProvider.get());
    }

    private CountryLocationsInteractor countryLocationsInteractor() {
      // Each call builds a new grouping chain and a new StorageCurrentLocationRepository through
      // root helpers.
      return new CountryLocationsInteractor(singletonC.groupCountryCodeLocationsUseCase(), singletonC.storageCurrentLocationRepository(), (ConnectionStorage) singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get());
    }

    private CurrentLocationInteractor currentLocationInteractor() {
      // New on every call, with its own StorageCurrentLocationRepository.
      return new CurrentLocationInteractor(singletonC.storageCurrentLocationRepository());
    }

    private DeviceInfoInteractor deviceInfoInteractor() {
      return new DeviceInfoInteractor((DeviceInfoSource) singletonC.deviceInfoRepository$architecture_releaseProvider.get());
    }

    private GeneralSettingsInteractor generalSettingsInteractor() {
      // New on every call over the shared VpnSettingsStorage.
      return new GeneralSettingsInteractor((VpnSettingsStorage) singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get());
    }

    private GooglePlayServicesRepositoryImpl googlePlayServicesRepositoryImpl() {
      // New on every call. Only case 13 calls it, and that provider is SingleCheck-cached.
      return new GooglePlayServicesRepositoryImpl(singletonC.context(), provideGoogleApiAvailability$google_play_services_repository_releaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnimationStateMachineModule animationStateMachineModuleParam,
        final TouchVpnHiltInteractorsFactoryModule touchVpnHiltInteractorsFactoryModuleParam,
        final SavedStateHandle savedStateHandleParam) {
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.appLaunchViewModelPortableProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.vpnTrafficUseCaseProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      // Raw cast so the VpnTrafficUseCase provider can serve as Provider<TrafficUseCase>; case 4
      // must keep returning an object of that type.
      this.bindTrafficUseCaseProvider = SingleCheck.provider((Provider) vpnTrafficUseCaseProvider);
      this.provideImplementationProvider = SingleCheck.provider(new SwitchingProvider<TrafficUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 3));
      this.barChartViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.helpTipViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.locationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.logOutUseCaseImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      // Wraps the bare case-8 provider from the line above.
      this.logoutUseCase$auth_flow_repository_releaseProvider = SingleCheck.provider((Provider) logOutUseCaseImplProvider);
      this.loginAnonymousViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.provideImplementationProvider2 = SingleCheck.provider(new SwitchingProvider<ProductOrderUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 11));
      this.provideGoogleApiAvailability$google_play_services_repository_releaseProvider = SingleCheck.provider(new SwitchingProvider<GoogleApiAvailability>(singletonC, activityRetainedCImpl, viewModelCImpl, 14));
      this.provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider = SingleCheck.provider(new SwitchingProvider<GooglePlayServicesRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 13));
      this.pangoInstalledUseCaseProvider = SingleCheck.provider(new SwitchingProvider<GooglePlayServicesRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 12));
      this.purchasableProductUseCase$purchasable_product_releaseProvider = SingleCheck.provider(new SwitchingProvider<PurchasableProductUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 10));
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.protocolsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.purchaseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.provideImplementationProvider3 = SingleCheck.provider(new SwitchingProvider<SkipAdUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 19));
      this.vpnConnectionToggleUseCaseImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      // Wraps the bare case-18 provider from the line above.
      this.vpnConnectionToggleUseCase$vpn_connection_releaseProvider = SingleCheck.provider((Provider) vpnConnectionToggleUseCaseImplProvider);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.vpnConnectionTimeRepositoryImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      // Wraps the bare case-23 provider from the line above.
      this.vpnConnectionTimeRepository$vpn_connection_releaseProvider = SingleCheck.provider((Provider) vpnConnectionTimeRepositoryImplProvider);
      this.hoursMinutesSecondsTimerFormatterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      // Wraps the bare case-24 provider; HoursMinutesSecondsTimerFormatter serves as the
      // TimerFormatter.
      this.timerFormatter$text_formatters_releaseProvider = SingleCheck.provider((Provider) hoursMinutesSecondsTimerFormatterProvider);
      this.vpnTimerUseCaseProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      // Wraps the bare case-22 provider from the line above.
      this.bindTimerUseCaseProvider = SingleCheck.provider((Provider) vpnTimerUseCaseProvider);
      this.provideImplementationProvider4 = SingleCheck.provider(new SwitchingProvider<TimerUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 21));
      this.vitDashboardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.provideImplementationProvider5 = SingleCheck.provider(new SwitchingProvider<RateEnforcerUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 26));
      this.vitHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
    }

    @CanIgnoreReturnValue
    private AboutViewModel injectAboutViewModel(AboutViewModel instance) {
      // Every view model here receives the root's one cached Ucr through its base-class injector;
      // the eleven methods below do the same for their types.
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppLaunchViewModelPortable injectAppLaunchViewModelPortable(AppLaunchViewModelPortable instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BarChartViewModel injectBarChartViewModel(BarChartViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HelpTipViewModel injectHelpTipViewModel(HelpTipViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationsViewModel injectLocationsViewModel(LocationsViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginAnonymousViewModel injectLoginAnonymousViewModel(LoginAnonymousViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProtocolsViewModel injectProtocolsViewModel(ProtocolsViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PurchaseViewModel injectPurchaseViewModel(PurchaseViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VitDashboardViewModel injectVitDashboardViewModel(VitDashboardViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VitHomeViewModel injectVitHomeViewModel(VitHomeViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    private OnlineInteractor onlineInteractor() {
      // New on every call over the SingleCheck-cached OnlineRepository.
      return new OnlineInteractor((OnlineRepository) singletonC.isOnlineRepository$network_info_observer_releaseProvider.get());
    }

    private ProtocolsInteractor protocolsInteractor() {
      // New on every call over the shared TransportStorage.
      return new ProtocolsInteractor((TransportStorage) singletonC.provideTransportStorageProvider.get());
    }

    private PurchasableProductUseCaseCommon purchasableProductUseCaseCommon() {
      // Built again on every call. Only case 10 calls it, and that provider is SingleCheck-cached.
      return new PurchasableProductUseCaseCommon((ProductRepository) singletonC.provideVITProductRepositoryProvider.get(), provideImplementationProvider2.get(), pangoInstalledUseCaseProvider.get());
    }

    private PurchaseInteractor purchaseInteractor() {
      // New on every call. The product use case is this component's cached one.
      return new PurchaseInteractor((PurchaseRepository) singletonC.backendPurchaseRepositoryProvider.get(), purchasableProductUseCase$purchasable_product_releaseProvider.get());
    }

    private RateDialogInteractor rateDialogInteractor() {
      // New on every call. The rate enforcer is the SingleCheck result of case 26.
      return new RateDialogInteractor(provideImplementationProvider5.get(), (Vpn) singletonC.vpnProvider.get());
    }

    private SigningInteractorHiltFactory signingInteractorHiltFactory() {
      // New on every call. Worked count: one call builds four AsyncAuthValidationUseCase objects
      // and two AuthorizationShowUseCaseImpl objects, plus new login, sign-up and reset-password
      // use cases.
      return TouchVpnHiltInteractorsFactoryModule_SignInteractorFactory.signInteractor(touchVpnHiltInteractorsFactoryModule, logoutUseCase$auth_flow_repository_releaseProvider.get(), singletonC.validatedLoginUseCase(), singletonC.validatedSignUpUseCase(), singletonC.authorizationShowUseCaseImpl(), singletonC.validatedResetPasswordUseCase(), singletonC.asyncAuthValidationUseCase(), new NewPasswordValidator(), (MarketingConsentUseCase) singletonC.provideImplementationProvider13.get(), (UserAccountRepository) singletonC.userAccountRepository$firebase_auth_releaseProvider.get(), (VpnSettingsStorage) singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get(), singletonC.authorizationShowUseCaseImpl());
    }

    private ThemeInteractor themeInteractor() {
      // New on every call; every ThemeInteractor reads the same cached ThemeRepository.
      return new ThemeInteractor((ThemeRepository) singletonC.themRepositoryProvider.get());
    }

    private TimerInteractor timerInteractor() {
      // New on every call; the timer use case comes from case 21.
      return new TimerInteractor(provideImplementationProvider4.get());
    }

    private TrafficInteractor trafficInteractor() {
      // New on every call, over the shared traffic history and this component's cached
      // TrafficUseCase.
      return new TrafficInteractor((TrafficHistoryRepository) singletonC.provideTrafficHistoryProvider.get(), provideImplementationProvider.get());
    }

    private UserDataInteractor userDataInteractor() {
      // New on every call; many view models build their own over the shared account repository.
      return new UserDataInteractor((UserAccountRepository) singletonC.userAccountRepository$firebase_auth_releaseProvider.get(), singletonC.userAccountPremiumUseCase());
    }

    private VpnRealConnectionStatusInteractor vpnRealConnectionStatusInteractor() {
      // New on every call over the shared Vpn.
      return new VpnRealConnectionStatusInteractor((Vpn) singletonC.vpnProvider.get());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(12).put("com.anchorfree.mvvmviewmodels.AboutViewModel", ((Provider) aboutViewModelProvider)).put("com.anchorfree.applaunchsimple.AppLaunchViewModelPortable", ((Provider) appLaunchViewModelPortableProvider)).put("com.anchorfree.vpnintouch.screens.barchart.BarChartViewModel", ((Provider) barChartViewModelProvider)).put("com.anchorfree.vpnintouch.screens.help.HelpTipViewModel", ((Provider) helpTipViewModelProvider)).put("com.anchorfree.locations.LocationsViewModel", ((Provider) locationsViewModelProvider)).put("com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel", ((Provider) loginAnonymousViewModelProvider)).put("com.anchorfree.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsViewModel", ((Provider) protocolsViewModelProvider)).put("com.anchorfree.subscriptions.PurchaseViewModel", ((Provider) purchaseViewModelProvider)).put("com.anchorfree.mvvmviewmodels.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.anchorfree.vpnintouch.screens.dashboard.VitDashboardViewModel", ((Provider) vitDashboardViewModelProvider)).put("com.anchorfree.vpnintouch.screens.home.VitHomeViewModel", ((Provider) vitHomeViewModelProvider)).build();
    }

    /**
     * One provider class serves many bindings. Behaviour is chosen by id rather than by a separate
     * class per binding, so the same id must keep meaning the same binding.
     *
         * One class serves every binding of this component. The id fixed at construction picks the
         * switch branch in get(), so each id must keep pointing at the type its case builds. A new
         * binding needs a new case here.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The root, read by cases that need application-wide providers or helpers.
       */
      private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * This view-model component, read by cases that call its helpers or cached providers.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it selects the case in get().
       */
      private final int id;

      public SwitchingProvider(DaggerVITApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

            @Override
            public T get() {
                switch (id) {
                    case 0: // com.anchorfree.mvvmviewmodels.AboutViewModel
                    // The schedulers and app version come from AppModule factories; neither is
                    // cached.
                    return (T) viewModelCImpl.injectAboutViewModel(AboutViewModel_Factory.newInstance(viewModelCImpl.userDataInteractor(), viewModelCImpl.themeInteractor(), AppModule_AppVersionFactory.appVersion(singletonC.appModule), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 1: // com.anchorfree.applaunchsimple.AppLaunchViewModelPortable
                    // Calls two root helpers that build new objects each time: the opt-in use case
                    // and the privacy-policy repository.
                    return (T) viewModelCImpl.injectAppLaunchViewModelPortable(AppLaunchViewModelPortable_Factory.newInstance(viewModelCImpl.userDataInteractor(), singletonC.provideAppFlags$common_preferences_releaseProvider.get(), singletonC.optinShowUseCase(), singletonC.oneTimeShowPrivacyPolicyRepository(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 2: // com.anchorfree.vpnintouch.screens.barchart.BarChartViewModel
                    // TrafficInteractor reads this component's case-3 TrafficUseCase, so a second
                    // chart in the same component reuses it.
                    return (T) viewModelCImpl.injectBarChartViewModel(BarChartViewModel_Factory.newInstance(viewModelCImpl.trafficInteractor(), viewModelCImpl.deviceInfoInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 3: // com.anchorfree.architecture.usecase.TrafficUseCase
                    // Optional.of throws NullPointerException if case 4 returns null.
                    return (T) TrafficUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.trafficUseCase_AssistedOptionalModule, Optional.<TrafficUseCase>of(viewModelCImpl.bindTrafficUseCaseProvider.get()));

                    case 4: // com.anchorfree.vpntrafficusecase.VpnTrafficUseCase
                    // The Vpn and ClientApi are the root's cached ones; the bytes formatter is
                    // new.
                    return (T) new VpnTrafficUseCase(singletonC.vpnProvider.get(), singletonC.provideClientApiProvider.get(), singletonC.bytesFormatter(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

                    case 5: // com.anchorfree.vpnintouch.screens.help.HelpTipViewModel
                    // Each HelpTipViewModel gets its own HelpTipsRepository.
                    return (T) viewModelCImpl.injectHelpTipViewModel(HelpTipViewModel_Factory.newInstance(new HelpTipsRepository(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 6: // com.anchorfree.locations.LocationsViewModel
                    // Both location interactors build new StorageCurrentLocationRepository objects
                    // through root helpers.
                    return (T) viewModelCImpl.injectLocationsViewModel(LocationsViewModel_Factory.newInstance(viewModelCImpl.currentLocationInteractor(), viewModelCImpl.countryLocationsInteractor(), viewModelCImpl.userDataInteractor(), viewModelCImpl.themeInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 7: // com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel
                    // The signing interactor factory builds a full set of new validation use cases
                    // for this view model.
                    return (T) viewModelCImpl.injectLoginAnonymousViewModel(LoginAnonymousViewModel_Factory.newInstance(viewModelCImpl.signingInteractorHiltFactory(), viewModelCImpl.onlineInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 8: // com.anchorfree.authflowrepository.LogOutUseCaseImpl
                    // The third argument is always Optional.absent().
                    return (T) new LogOutUseCaseImpl(singletonC.userAccountRepository$firebase_auth_releaseProvider.get(), singletonC.provideAppFlags$common_preferences_releaseProvider.get(), Optional.absent());

                    case 9: // com.anchorfree.profile.ProfileViewModel
                    // The marketing consent use case comes straight from the root's SingleCheck
                    // provider.
                    return (T) viewModelCImpl.injectProfileViewModel(ProfileViewModel_Factory.newInstance(viewModelCImpl.billingProductsInteractorHiltFactory(), viewModelCImpl.signingInteractorHiltFactory(), viewModelCImpl.userDataInteractor(), AppModule_ProvideLegacyUserPermissionUseCaseFactory.provideLegacyUserPermissionUseCase(singletonC.appModule), singletonC.provideImplementationProvider13.get(), viewModelCImpl.appLaunchInteractor(), viewModelCImpl.themeInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 10: // com.anchorfree.architecture.usecase.PurchasableProductUseCase
                    // Uses this component's own common use case, separate from any activity or
                    // fragment instance.
                    return (T) PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory.purchasableProductUseCase$purchasable_product_release(viewModelCImpl.purchasableProductUseCaseCommon());

                    case 11: // com.anchorfree.architecture.usecase.ProductOrderUseCase
                    // Optional.absent(), so the module's own fallback is used.
                    return (T) ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.productOrderUseCase_AssistedOptionalModule, Optional.absent());

                    case 12: // com.anchorfree.architecture.repositories.GooglePlayServicesRepository
                    // Optional.of throws NullPointerException if case 13 returns null.
                    return (T) GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory.pangoInstalledUseCase(Optional.<GooglePlayServicesRepository>of(viewModelCImpl.provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider.get()));

                    case 13: // com.anchorfree.architecture.repositories.GooglePlayServicesRepository
                    return (T) GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory.provideGooglePlayServicesRepository$google_play_services_repository_release(viewModelCImpl.googlePlayServicesRepositoryImpl());

                    case 14: // com.google.android.gms.common.GoogleApiAvailability
                    // Built from a static factory with no inputs.
                    return (T) GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory.provideGoogleApiAvailability$google_play_services_repository_release();

                    case 15: // com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsViewModel
                    // ProtocolsInteractor wraps the shared TransportStorage.
                    return (T) viewModelCImpl.injectProtocolsViewModel(ProtocolsViewModel_Factory.newInstance(viewModelCImpl.protocolsInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 16: // com.anchorfree.subscriptions.PurchaseViewModel
                    // Calls six helpers, each building a new interactor for this view model.
                    return (T) viewModelCImpl.injectPurchaseViewModel(PurchaseViewModel_Factory.newInstance(viewModelCImpl.billingProductsInteractorHiltFactory(), viewModelCImpl.purchaseInteractor(), viewModelCImpl.onlineInteractor(), viewModelCImpl.userDataInteractor(), viewModelCImpl.themeInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 17: // com.anchorfree.mvvmviewmodels.SettingsViewModel
                    // The AdvancedNotificationStorage is the root's, shared with the notification
                    // daemon.
                    return (T) viewModelCImpl.injectSettingsViewModel(SettingsViewModel_Factory.newInstance(viewModelCImpl.themeInteractor(), viewModelCImpl.connectionInteractor(), viewModelCImpl.generalSettingsInteractor(), singletonC.advancedNotificationStorageProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 18: // com.anchorfree.vpnconnection.VpnConnectionToggleUseCaseImpl
                    // vpnMetrics() makes a new metrics object on each call; the last three
                    // arguments are always Optional.absent().
                    return (T) new VpnConnectionToggleUseCaseImpl(singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get(), singletonC.vpnMetrics(), viewModelCImpl.provideImplementationProvider3.get(), Optional.absent(), Optional.absent(), Optional.absent());

                    case 19: // com.anchorfree.architecture.usecase.SkipAdUseCase
                    // Optional.absent(), so the module's own fallback is used.
                    return (T) SkipAdUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.skipAdUseCase_AssistedOptionalModule, Optional.absent());

                    case 20: // com.anchorfree.vpnintouch.screens.dashboard.VitDashboardViewModel
                    // Five new interactors plus the SingleCheck timer use case for this view
                    // model.
                    return (T) viewModelCImpl.injectVitDashboardViewModel(VitDashboardViewModel_Factory.newInstance(viewModelCImpl.connectionInteractor(), viewModelCImpl.userDataInteractor(), viewModelCImpl.vpnRealConnectionStatusInteractor(), viewModelCImpl.onlineInteractor(), viewModelCImpl.trafficInteractor(), viewModelCImpl.timerInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 21: // com.anchorfree.architecture.usecase.TimerUseCase
                    // Optional.of throws NullPointerException if case 22 returns null.
                    return (T) TimerUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.timerUseCase_AssistedOptionalModule, Optional.<TimerUseCase>of(viewModelCImpl.bindTimerUseCaseProvider.get()));

                    case 22: // com.anchorfree.vpntimerusecase.VpnTimerUseCase
                    // Both inputs are SingleCheck-cached in this component.
                    return (T) new VpnTimerUseCase(viewModelCImpl.vpnConnectionTimeRepository$vpn_connection_releaseProvider.get(), viewModelCImpl.timerFormatter$text_formatters_releaseProvider.get());

                    case 23: // com.anchorfree.vpnconnection.VpnConnectionTimeRepositoryImpl
                    // The state repository is the root's DoubleCheck case 38, so every time
                    // repository watches the same state.
                    return (T) new VpnConnectionTimeRepositoryImpl(singletonC.vpnConnectionStateRepositoryImplProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule), singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get());

                    case 24: // com.anchorfree.textformatters.HoursMinutesSecondsTimerFormatter
                    // No inputs; cached only through
                    // timerFormatter$text_formatters_releaseProvider.
                    return (T) new HoursMinutesSecondsTimerFormatter();

                    case 25: // com.anchorfree.vpnintouch.screens.home.VitHomeViewModel
                    // rateDialogInteractor() resolves case 26, which reads the root's cached rate
                    // enforcer.
                    return (T) viewModelCImpl.injectVitHomeViewModel(VitHomeViewModel_Factory.newInstance(viewModelCImpl.currentLocationInteractor(), viewModelCImpl.rateDialogInteractor(), viewModelCImpl.userDataInteractor(), viewModelCImpl.vpnRealConnectionStatusInteractor(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule)));

                    case 26: // com.anchorfree.architecture.usecase.RateEnforcerUseCase
                    // Optional.of throws NullPointerException if the root's case 73 returns null.
                    return (T) RateEnforcerUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.rateEnforcerUseCase_AssistedOptionalModule, Optional.<RateEnforcerUseCase>of(singletonC.provideRateEnforcerProvider.get()));

                    // Any id without a case fails with an AssertionError carrying the id.
                    default: throw new AssertionError(id);
                }
            }
    }
  }

  // The parent of activity and view-model components. It holds only the lifecycle binding;
  // everything else its children need comes from the root.
  public static final class ActivityRetainedCImpl extends VITApplication_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck over case 0, so one lifecycle object exists for each retained component.
     */
    private Provider lifecycleProvider;

    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCImpl(
        DaggerVITApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Must run in the constructor, since getActivityRetainedLifecycle() calls get() on this
      // field.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder sharing this retained component, so all activity
      // components built from it share one lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Cast from the raw provider; case 0 must keep returning an ActivityRetainedLifecycle.
      return ((ActivityRetainedLifecycle) lifecycleProvider.get());
    }

    /**
     * Holds one case only; ids are local to this retained component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(DaggerVITApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // New on each call of this bare provider, but lifecycleProvider's DoubleCheck calls it
          // at most once.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 fails with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Injects only the boot service; the Service passed to the constructor is not stored.
  public static final class ServiceCImpl extends VITApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private ServiceCImpl(
        DaggerVITApplication_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;

    }

    @CanIgnoreReturnValue
    private AutoConnectOnBootServiceHilt injectAutoConnectOnBootServiceHilt2(
        AutoConnectOnBootServiceHilt instance) {
      // StartVpnOnBootUseCase is cast here to VpnStartOnBootTriggerUseCase, so case 18's type must
      // stay compatible with that interface.
      AutoConnectOnBootServiceHilt_MembersInjector.injectVpnStartTriggerUseCase(instance, (VpnStartOnBootTriggerUseCase) singletonC.startVpnOnBootUseCaseProvider.get());
      return instance;
    }

    @Override
    public void injectAutoConnectOnBootServiceHilt(AutoConnectOnBootServiceHilt autoConnect) {
      injectAutoConnectOnBootServiceHilt2(autoConnect);
    }
  }

    /**
     * One provider class serves many bindings, distinguished only by the integer id it is built
     * with. Each instance holds the owning component, so a provider created here can reach all of
     * that component's module fields.
     *
   * One provider class serves every binding in this component by switching on an integer id,
   * instead of a separate Provider class per binding. An instance is tied to the component it was
   * created with and builds objects only from that component's fields.
     */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The component every case reads from; all root providers and helpers are reached through it.
     */
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

        /**
         * The id is final, so a provider never changes which binding it stands for once
         * constructed. Two providers with the same id on the same component therefore stand for
         * the same binding.
         *
     * Selects which binding get() builds. It must equal one of the case labels, currently 0
     * through 73 with no gaps. It is fixed at construction and never changes, so one instance
     * always yields the same kind of object.
         */
    private final int id;

        /**
         * Neither argument is validated. A null component is stored as given, and any id value is
         * accepted at construction.
         *
     * Package-private, so only code in this package can create an instance and choose its id.
         */
        public SwitchingProvider(DaggerVITApplication_HiltComponents_SingletonC singletonC, int id) {
            // Both values are stored as given; a wrong id is caught only when get() reaches the
            // default branch.
            this.singletonC = singletonC;
            this.id = id;
        }
        /* merge: superseded variant from piece(s) .5; piece .4 kept, see ../merge-notes.txt
    SwitchingProvider(DaggerVITApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }
        */

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // Sixteen inputs. Five come from the optional-module providers of cases 13 to 17, and
        // networkInfoResolver() and androidPermissions() are built new for this switcher.
        case 0: // com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl 
        return (T) new VpnAutoSwitcherImpl(singletonC.context(), singletonC.storageProvider.get(), singletonC.vpnProvider.get(), singletonC.networkInfoResolver(), singletonC.isOnlineRepository$network_info_observer_releaseProvider.get(), singletonC.androidPermissions(), singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule), singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get(), singletonC.systemStateObserver$vpn_auto_connect_repository_releaseProvider.get(), singletonC.provideImplementationProvider.get(), singletonC.provideImplementationProvider2.get(), singletonC.provideImplementationProvider3.get(), singletonC.provideImplementationProvider4.get(), singletonC.provideImplementationProvider5.get(), singletonC.startVpnOnBootUseCaseProvider.get());

        // Uses the SingleCheck SharedPreferences from case 2 and AppModule schedulers.
        case 1: // com.anchorfree.preferences.Preferences 
        return (T) new Preferences(singletonC.provideDefaultSharedPreferencesProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

        // Derived from the application context through a static factory.
        case 2: // android.content.SharedPreferences 
        return (T) SharedPreferencesDefaultModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(singletonC.context());

        // The module derives Vpn from the cached Kraken, so Vpn and Kraken are created together
        // the first time.
        case 3: // com.anchorfree.kraken.vpn.Vpn 
        return (T) PartnerKrakenModule_VpnFactory.vpn(singletonC.partnerKrakenModule, singletonC.krakenProvider.get());

        // Needs only the module; it is built the first time Vpn, ClientApi, RemoteConfig or
        // userIdSource() is requested.
        case 4: // com.anchorfree.kraken.Kraken 
        return (T) PartnerKrakenModule_KrakenFactory.kraken(singletonC.partnerKrakenModule);

        // Five of its six inputs are looked up or built again here, so only the observer itself is
        // shared through its DoubleCheck.
        case 5: // com.anchorfree.networkinfoobserver.NetworkInfoObserver 
        return (T) new NetworkInfoObserver(singletonC.context(), singletonC.connectivityManager(), singletonC.telephonyManager(), singletonC.wifiManager(), singletonC.rxBroadcastReceiver(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

        // Wraps a new OnlineRepositoryOnNetworkObserver around the shared NetworkInfoObserver.
        case 6: // com.anchorfree.architecture.repositories.OnlineRepository 
        return (T) NetworkObserverModule_IsOnlineRepository$network_info_observer_releaseFactory.isOnlineRepository$network_info_observer_release(singletonC.onlineRepositoryOnNetworkObserver());

        // Calls connectionPreferences(), which combines Storage and Moshi.
        case 7: // com.anchorfree.architecture.storage.ConnectionStorage 
        return (T) ConnectionStorageModule_ProvideConnectionPreferences$connection_preferences_releaseFactory.provideConnectionPreferences$connection_preferences_release(singletonC.connectionPreferences());

        // A static factory with no inputs.
        case 8: // com.squareup.moshi.Moshi 
        return (T) MoshiAdapterModule_ProvideMoshiFactory.provideMoshi();

        // Combines the module with a fresh VpnSettingsPreferences over Storage and the toggle
        // states of case 10.
        case 9: // com.anchorfree.architecture.vpn.VpnSettingsStorage 
        return (T) VpnSettingsPreferencesModule_VpnSettingsStorage$vpn_settings_preferences_releaseFactory.vpnSettingsStorage$vpn_settings_preferences_release(singletonC.vpnSettingsPreferencesModule, singletonC.vpnSettingsPreferences());

        // Yields the DefaultToggleStates declared by defaultVpnSettingToggleStateProvider, from
        // AppModule.
        case 10:
        return (T) AppModule_DefaultVpnSettingToggleStateFactory.defaultVpnSettingToggleState(singletonC.appModule);

        // Reads the cached screen observer, Vpn, settings and OnlineRepository.
        case 11: // com.anchorfree.architecture.observers.SystemStateObserver 
        return (T) new SystemStateObserverImpl(singletonC.screenObserver$vpn_auto_connect_repository_releaseProvider.get(), singletonC.vpnProvider.get(), singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get(), singletonC.isOnlineRepository$network_info_observer_releaseProvider.get());

        // A new RxBroadcastReceiver for the screen observer, separate from those in cases 5 and
        // 51.
        case 12: // com.anchorfree.architecture.observers.ScreenStateObserver 
        return (T) new ScreenStateObserverImpl(singletonC.rxBroadcastReceiver(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

        // Cases 13 to 17 all pass Optional.absent(), so each result is the module's own default.
        case 13: // com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository 
        return (T) TrustedWifiNetworksRepository_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.trustedWifiNetworksRepository_AssistedOptionalModule, Optional.<TrustedWifiNetworksRepository>absent());

        case 14: // com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver 
        return (T) TrustedWifiNetworkObserver_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.trustedWifiNetworkObserver_AssistedOptionalModule, Optional.<TrustedWifiNetworkObserver>absent());

        case 15: // com.anchorfree.architecture.repositories.SmartVpnRepository 
        return (T) SmartVpnRepository_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.smartVpnRepository_AssistedOptionalModule, Optional.<SmartVpnRepository>absent());

        case 16: // com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository 
        return (T) VpnStartByAppLaunchRepository_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.vpnStartByAppLaunchRepository_AssistedOptionalModule, Optional.<VpnStartByAppLaunchRepository>absent());

        case 17: // com.anchorfree.architecture.enforcers.VersionEnforcer 
        return (T) VersionEnforcer_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.versionEnforcer_AssistedOptionalModule, Optional.<VersionEnforcer>absent());

        // Reads settings and online state; shared by auto-connect and the boot service.
        case 18: // com.anchorfree.vpnautoconnect.StartVpnOnBootUseCase 
        return (T) new StartVpnOnBootUseCase(singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get(), singletonC.isOnlineRepository$network_info_observer_releaseProvider.get());

        // notificationFactory() is new here, while Vpn, the risk observer, Storage and the
        // channel-aware manager are shared.
        case 19: // com.anchorfree.notifications.NotificationProvider 
        return (T) new NotificationProvider(singletonC.notificationFactory(), singletonC.vpnProvider.get(), singletonC.riskObserver$vpn_auto_connect_repository_releaseProvider.get(), singletonC.storageProvider.get(), singletonC.provideNotificationManagerWithChannelsProvider.get());

        // Yields the DefaultNotificationParserConfig declared by notificationParserConfigProvider,
        // from AppModule and the application context.
        case 20:
        return (T) AppModule_NotificationParserConfigFactory.notificationParserConfig(singletonC.appModule, singletonC.context());

        // Uses a new NetworkInfoResolver over the shared observer.
        case 21: // com.anchorfree.architecture.vpn.RiskChangesObserver 
        return (T) new RiskChangesObserverImpl(singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get(), singletonC.networkInfoResolver());

        // Wraps a freshly looked-up system manager with a new channel factory and the static
        // supported-notifications config.
        case 22: // android.app.NotificationManager 
        return (T) NotificationSystemServiceModule_ProvideNotificationManagerWithChannelsFactory.provideNotificationManagerWithChannels(singletonC.notificationSystemServiceModule, singletonC.notificationChannelFactory(), singletonC.androidCoreNotificationManager(), DefaultSupportedNotificationsConfigModule_ProvideSupportedNotificationsConfigFactory.provideSupportedNotificationsConfig());

        // Yields the WakeJobScheduler declared by provideWakeJobSchedulerProvider. Its first get()
        // also builds the daemon list and every daemon in it.
        case 23:
        return (T) WakeServiceModule_ProvideWakeJobSchedulerFactory.provideWakeJobScheduler(singletonC.wakeServiceModule, singletonC.provideFirebaseJobDispatcherProvider.get(), singletonC.provideDaemonsProvider.get());

        // Built from the application context by WakeServiceModule.
        case 24: // com.firebase.jobdispatcher.FirebaseJobDispatcher 
        return (T) WakeServiceModule_ProvideFirebaseJobDispatcherFactory.provideFirebaseJobDispatcher(singletonC.wakeServiceModule, singletonC.context());

        // Combines the cached VpnConnectionHandlerDaemon with setOfDaemon(), which holds the
        // cached notification daemon and a new restore-purchase daemon.
        case 25: // java.util.List<com.anchorfree.architecture.daemons.Daemon> 
        return (T) VpnInTouchDaemonsModule_ProvideDaemonsFactory.provideDaemons(singletonC.bindDaemonProvider.get(), singletonC.setOfDaemon());

        // Fifteen inputs; storageCurrentLocationRepository() and time() are built new here, the
        // rest are cached.
        case 26: // com.anchorfree.vpnconnectionhandler.VpnConnectionHandlerDaemon 
        return (T) new VpnConnectionHandlerDaemon(singletonC.vpnProvider.get(), singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule), singletonC.provideImplementationProvider6.get(), singletonC.provideAppFlags$common_preferences_releaseProvider.get(), singletonC.time(), singletonC.provideImplementationProvider5.get(), singletonC.provideImplementationProvider7.get(), singletonC.provideImplementationProvider8.get(), singletonC.provideImplementationProvider9.get(), singletonC.vpnConnectionStateRepositoryImplProvider.get(), singletonC.storageCurrentLocationRepository(), singletonC.userAccountRepository$firebase_auth_releaseProvider.get(), singletonC.provideImplementationProvider11.get(), singletonC.provideImplementationProvider10.get());

        case 27: // com.anchorfree.architecture.repositories.TrafficListener 
        return (T) TrafficListener_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.trafficListener_AssistedOptionalModule, Optional.<TrafficListener>absent());

        // Shares Storage with Preferences and reads the DoubleCheck Random and DebugPreferences.
        case 28: // com.anchorfree.prefs.AppInfoPreferences 
        return (T) new AppInfoPreferences(singletonC.storageProvider.get(), singletonC.provideRandomProvider.get(), singletonC.debugPreferencesProvider.get());

        // AppModule supplies the Random; DoubleCheck keeps a single one.
        case 29: // java.util.Random 
        return (T) AppModule_ProvideRandomFactory.provideRandom(singletonC.appModule);

        // The handler comes from a static factory and is not cached.
        case 30: // com.anchorfree.debugpreferenceconfig.DebugPreferences 
        return (T) new DebugPreferences(singletonC.context(), singletonC.storageProvider.get(), ContextModule_CommonHandler$android_core_releaseFactory.commonHandler$android_core_release(), singletonC.provideMoshiProvider.get());

        // The only root optional-module case given Optional.of; case 32 must not return null.
        case 31: // com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource 
        return (T) VpnCustomParamsSource_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.vpnCustomParamsSource_AssistedOptionalModule, Optional.<VpnCustomParamsSource>of(singletonC.customVpnParamsProvider.get()));

        // Yields the VpnCustomParamsSource declared by customVpnParamsProvider, built from
        // AppModule and the cached TransportsDispatcher.
        case 32:
        return (T) AppModule_CustomVpnParamsFactory.customVpnParams(singletonC.appModule, singletonC.provideTransportsProvider.get());

        // Uses a new NetworkInfoResolver and the cached FirebaseRemoteConfig and TransportStorage.
        case 33: // com.anchorfree.architecture.vpn.TransportsDispatcher 
        return (T) TransportsDispatcherModule_ProvideTransportsFactory.provideTransports(singletonC.networkInfoResolver(), singletonC.provideFirebaseConfigProvider.get(), singletonC.provideTransportStorageProvider.get());

        // Built from the application context.
        case 34: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
        return (T) TransportsDispatcherModule_ProvideFirebaseConfigFactory.provideFirebaseConfig(singletonC.context());

        // Built over the shared Storage.
        case 35: // com.anchorfree.architecture.storage.TransportStorage 
        return (T) TransportsDispatcherModule_ProvideTransportStorageFactory.provideTransportStorage(singletonC.storageProvider.get());

        // Cases 36, 37, 39, 50, 58 and 72 also pass Optional.absent().
        case 36: // com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer 
        return (T) ConnectionRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.connectionRestrictionEnforcer_AssistedOptionalModule, Optional.<ConnectionRestrictionEnforcer>absent());

        case 37: // com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer 
        return (T) TimeWallRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.timeWallRestrictionEnforcer_AssistedOptionalModule, Optional.<TimeWallRestrictionEnforcer>absent());

        // Shares Vpn, ConnectionStorage and the crash use case of case 39 with the connection
        // handler daemon.
        case 38: // com.anchorfree.vpnconnection.VpnConnectionStateRepositoryImpl 
        return (T) new VpnConnectionStateRepositoryImpl(singletonC.vpnProvider.get(), singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get(), singletonC.provideImplementationProvider10.get());

        case 39: // com.anchorfree.architecture.usecase.VpnProcessCrashUseCase 
        return (T) VpnProcessCrashUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.vpnProcessCrashUseCase_AssistedOptionalModule, Optional.<VpnProcessCrashUseCase>absent());

        // Module-chosen UserAccountRepository built from FirebaseApp and the cached
        // FirebaseUserAccountRepository.
        case 40: // com.anchorfree.architecture.repositories.UserAccountRepository 
        return (T) FirebaseUserAccountRepositoryModule_UserAccountRepository$firebase_auth_releaseFactory.userAccountRepository$firebase_auth_release(singletonC.firebaseUserAccountRepositoryModule, singletonC.firebaseAppProvider.get(), singletonC.firebaseUserAccountRepositoryProvider.get());

        // Built from the application context.
        case 41: // com.google.firebase.FirebaseApp 
        return (T) FirebaseAppModule_FirebaseAppFactory.firebaseApp(singletonC.firebaseAppModule, singletonC.context());

        // Fourteen inputs. authMigration(), storageCurrentLocationRepository(), userIdSource() and
        // firebaseGracePeriod() are new; the rest are cached providers.
        case 42: // com.anchorfree.firebaseauth.FirebaseUserAccountRepository 
        return (T) new FirebaseUserAccountRepository(singletonC.firebaseLoginInteractorProvider.get(), singletonC.storageProvider.get(), singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get(), singletonC.storageCurrentLocationRepository(), singletonC.vpnProvider.get(), singletonC.provideClientApiProvider.get(), singletonC.provideRemoteConfigProvider.get(), singletonC.authMigration(), singletonC.firebaseAuthWrapper$firebase_auth_releaseProvider.get(), Optional.of(singletonC.userIdSource()), singletonC.firebaseGracePeriod(), singletonC.credentialsMapper$firebase_auth_releaseProvider.get(), singletonC.userAccountRepositoryWorkSettingsProvider.get(), singletonC.provideMoshiProvider.get());

        // Built from the application context.
        case 43: // com.anchorfree.firebase.FirebaseLoginInteractor 
        return (T) FirebaseWithSignUpModule_FirebaseLoginInteractorFactory.firebaseLoginInteractor(singletonC.firebaseWithSignUpModule, singletonC.context());

        // Derived from the cached Kraken.
        case 44: // com.anchorfree.kraken.client.ClientApi 
        return (T) PartnerKrakenModule_ProvideClientApiFactory.provideClientApi(singletonC.partnerKrakenModule, singletonC.krakenProvider.get());

        // Derived from the cached Kraken.
        case 45: // com.anchorfree.kraken.config.RemoteConfig 
        return (T) PartnerKrakenModule_ProvideRemoteConfigFactory.provideRemoteConfig(singletonC.partnerKrakenModule, singletonC.krakenProvider.get());

        // Wraps the SingleCheck FirebaseAuth of case 47.
        case 46: // com.anchorfree.firebaseauth.GmsFirebaseAuth 
        return (T) new GmsFirebaseAuth(singletonC.firebaseAuthProvider.get());

        // Derived from the cached FirebaseApp.
        case 47: // com.google.firebase.auth.FirebaseAuth 
        return (T) FirebaseAuthModule_FirebaseAuthFactory.firebaseAuth(singletonC.firebaseAuthModule, singletonC.firebaseAppProvider.get());

        // Each run wraps a new AuthCredentialProvider; SingleCheck keeps the first result.
        case 48: // com.anchorfree.firebaseauth.AuthCredentialProviderMapper 
        return (T) FirebaseUserAccountRepositoryModule_CredentialsMapper$firebase_auth_releaseFactory.credentialsMapper$firebase_auth_release(singletonC.firebaseUserAccountRepositoryModule, new AuthCredentialProvider());

        // Needs only the module.
        case 49: // com.anchorfree.firebaseauth.UserAccountRepositoryWorkSettings 
        return (T) VpnInTouchRepositoriesModule_UserAccountRepositoryWorkSettingsFactory.userAccountRepositoryWorkSettings(singletonC.vpnInTouchRepositoriesModule);

        case 50: // com.anchorfree.architecture.repositories.FireshieldToolsStorage 
        return (T) FireshieldToolsStorage_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.fireshieldToolsStorage_AssistedOptionalModule, Optional.<FireshieldToolsStorage>absent());

        // Eleven inputs; the RxBroadcastReceiver, daemon view, connectivity observer and three
        // system services are new here.
        case 51: // com.anchorfree.advancednotificationdaemon.AdvancedNotificationDaemon 
        return (T) new AdvancedNotificationDaemon(singletonC.context(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule), singletonC.vpnProvider.get(), singletonC.rxBroadcastReceiver(), singletonC.advancedNotificationDaemonView(), singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get(), singletonC.advancedNotificationStorageProvider.get(), singletonC.connectivityChangeCompatObserver(), singletonC.androidCoreNotificationManager(), singletonC.wifiManager(), singletonC.connectivityManager());

        // Built over the shared Storage.
        case 52: // com.anchorfree.advancednotificationdaemon.AdvancedNotificationStorage 
        return (T) new AdvancedNotificationStorage(singletonC.storageProvider.get());

        // Shares GoogleBilling and the account repository with the rest of the billing code.
        case 53: // com.anchorfree.googlebillingusecase.RestorePurchaseForUserAccountUseCase 
        return (T) new RestorePurchaseForUserAccountUseCase(singletonC.googleBillingProvider.get(), singletonC.userAccountRepository$firebase_auth_releaseProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

        // Uses the Application instance directly, with the cached backend purchase repository.
        case 54: // com.anchorfree.googlebilling.GoogleBilling 
        return (T) new GoogleBilling(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.backendPurchaseRepositoryProvider.get());

        // Builds a new FirebasePurchaseErrorEventFactory inside Optional.of and reads the cached
        // Ucr.
        case 55: // com.anchorfree.purchase.BackendPurchaseRepository 
        return (T) new BackendPurchaseRepository(singletonC.provideClientApiProvider.get(), singletonC.userAccountRepository$firebase_auth_releaseProvider.get(), Optional.of(new FirebasePurchaseErrorEventFactory()), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule), singletonC.ucrProvider.get(), VpnInTouchRepositoriesModule_ProvidesPurchaseEventBuilderFactory.providesPurchaseEventBuilder(singletonC.vpnInTouchRepositoriesModule));

        // Building Ucr first builds the start event through namedUcrEvent().
        case 56: // com.anchorfree.ucrtracking.Ucr 
        return (T) new Ucr(singletonC.namedUcrEvent());

        // The build wrapper comes from a static factory; the two system services are looked up
        // again here.
        case 57: // com.anchorfree.androidcore.AndroidUiMode 
        return (T) new AndroidUiMode(singletonC.resources(), ContextModule_BuildWrapper$android_core_releaseFactory.buildWrapper$android_core_release(), singletonC.uiModeManager(), singletonC.packageManager(), singletonC.provideImplementationProvider12.get());

        case 58: // com.anchorfree.architecture.repositories.DeviceUiTypesSource 
        return (T) DeviceUiTypesSource_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.deviceUiTypesSource_AssistedOptionalModule, Optional.<DeviceUiTypesSource>absent());

        // Yields the VitBlstConfigHelper declared by blastHelperProvider, over the cached
        // KeyValueStorage.
        case 59:
        return (T) VpnInTouchRepositoriesModule_BlastHelperFactory.blastHelper(singletonC.vpnInTouchRepositoriesModule, singletonC.provideKeyValueStorageProvider.get());

        // AppModule supplies it from no inputs.
        case 60: // unified.vpn.sdk.KeyValueStorage 
        return (T) AppModule_ProvideKeyValueStorageFactory.provideKeyValueStorage(singletonC.appModule);

        // AppModule builds it over the shared Storage.
        case 61: // RateConditionsStorage 
        return (T) AppModule_ProvideRateConditionsFactory.provideRateConditions(singletonC.appModule, singletonC.storageProvider.get());

        // Yields the LocationImageLoader declared by provideFirebaseLocaitonImageLoaderProvider,
        // from the application context.
        case 62:
        return (T) FirebaseLocationImageLoaderModule_ProvideFirebaseLocaitonImageLoaderFactory.provideFirebaseLocaitonImageLoader(singletonC.firebaseLocationImageLoaderModule, singletonC.context());

        // New on each call; bufferedDebugTreeProvider is bare, so nothing caches it.
        case 63: // com.anchorfree.architecture.BufferedDebugTree 
        return (T) new BufferedDebugTree(AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

        // Yields the WindowStateRepository declared by windowStateRepositoryProvider, from a
        // static factory.
        case 64:
        return (T) WindowStateRepositoryOptionalModule_WindowStateRepositoryFactory.windowStateRepository();

        // Yields the ProductRepository declared by provideVITProductRepositoryProvider; the
        // fallback and mapper come from the same module.
        case 65:
        return (T) GoogleBillingModule_ProvideVITProductRepositoryFactory.provideVITProductRepository(singletonC.googleBillingModule, singletonC.provideFirebaseDatabaseProvider.get(), GoogleBillingModule_ProvideSnapshotFallbackFactory.provideSnapshotFallback(singletonC.googleBillingModule), GoogleBillingModule_ProvideVITProductMapperFactory.provideVITProductMapper(singletonC.googleBillingModule), singletonC.googleBillingProvider.get());

        // AppModule supplies the DatabaseReference.
        case 66: // com.google.firebase.database.DatabaseReference 
        return (T) AppModule_ProvideFirebaseDatabaseFactory.provideFirebaseDatabase(singletonC.appModule);

        // Yields the ThemeRepository declared by themRepositoryProvider.
        case 67:
        return (T) VpnInTouchRepositoriesModule_ThemRepositoryFactory.themRepository(singletonC.vpnInTouchRepositoriesModule);

        // Yields the TrafficHistoryRepository declared by provideTrafficHistoryProvider, from Vpn
        // and AppModule schedulers.
        case 68:
        return (T) TrafficHistoryModule_ProvideTrafficHistoryFactory.provideTrafficHistory(singletonC.vpnProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

        // Yields the DeviceInfoSource declared by
        // deviceInfoRepository$architecture_releaseProvider, over a new AndroidDeviceInfoSource.
        case 69:
        return (T) DeviceInfoModule_DeviceInfoRepository$architecture_releaseFactory.deviceInfoRepository$architecture_release(singletonC.deviceInfoModule, singletonC.androidDeviceInfoSource());

        // Uses the static default location, the cached remote source, Storage and Moshi.
        case 70: // com.anchorfree.serverlocationrepository.KrakenVirtualLocationsRepository 
        return (T) new KrakenVirtualLocationsRepository(singletonC.krakenLocationRemoteSourceProvider.get(), OptimalVirtualLocationModule_ProvideDefaultLocationFactory.provideDefaultLocation(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule), singletonC.storageProvider.get(), singletonC.provideMoshiProvider.get());

        // Built over the shared ClientApi.
        case 71: // com.anchorfree.serverlocationrepository.KrakenLocationRemoteSource 
        return (T) new KrakenLocationRemoteSource(singletonC.provideClientApiProvider.get());

        // Yields the MarketingConsentUseCase declared by provideImplementationProvider13, with
        // Optional.absent().
        case 72:
        return (T) MarketingConsentUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.marketingConsentUseCase_AssistedOptionalModule, Optional.absent());

        // Yields the RateEnforcerUseCase declared by provideRateEnforcerProvider, over the shared
        // rate conditions.
        case 73:
        return (T) AppModule_ProvideRateEnforcerFactory.provideRateEnforcer(singletonC.appModule, singletonC.provideRateConditionsProvider.get());

        // Any id without a case fails here with an AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
