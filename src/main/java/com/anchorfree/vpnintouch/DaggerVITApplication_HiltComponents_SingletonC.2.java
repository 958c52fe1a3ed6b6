package com.anchorfree.vpnintouch;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.anchorfree.advancednotificationdaemon.AdvancedNotificationDaemon;
import com.anchorfree.advancednotificationdaemon.AdvancedNotificationStorage;
import com.anchorfree.androidcore.AndroidUiMode;
import com.anchorfree.architecture.BufferedDebugTree;
import com.anchorfree.architecture.daemons.Daemon;
import com.anchorfree.architecture.data.VpnSettingsToggleStates;
import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer;
import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer;
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.enforcers.VersionEnforcer;
import com.anchorfree.architecture.enforcers.VersionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.loaders.LocationImageLoader;
import com.anchorfree.architecture.modules.ActionLauncherModuleHilt;
import com.anchorfree.architecture.modules.DeviceInfoModule;
import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.repositories.DeviceInfoSource;
import com.anchorfree.architecture.repositories.DeviceUiTypesSource;
import com.anchorfree.architecture.repositories.DeviceUiTypesSource_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.FireshieldToolsStorage;
import com.anchorfree.architecture.repositories.FireshieldToolsStorage_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.OnlineRepository;
import com.anchorfree.architecture.repositories.ProductRepository;
import com.anchorfree.architecture.repositories.SmartVpnRepository;
import com.anchorfree.architecture.repositories.SmartVpnRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrafficHistoryRepository;
import com.anchorfree.architecture.repositories.TrafficListener;
import com.anchorfree.architecture.repositories.TrafficListener_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository_AssistedOptionalModule;
import com.anchorfree.architecture.storage.ConnectionStorage;
import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.architecture.storage.TransportStorage;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.ProductOrderUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.RateEnforcerUseCase;
import com.anchorfree.architecture.usecase.RateEnforcerUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.SkipAdUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.TimerUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.TrafficUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase;
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.vpn.TransportsDispatcher;
import com.anchorfree.citylevelselect.CityLevelViewModule;
import com.anchorfree.debugpreferenceconfig.DebugPreferences;
import com.anchorfree.firebase.FirebaseAuthModule;
import com.anchorfree.firebase.FirebaseLoginInteractor;
import com.anchorfree.firebase.FirebaseWithSignUpModule;
import com.anchorfree.firebase.core.FirebaseAppModule;
import com.anchorfree.firebase.locationimageloader.FirebaseLocationImageLoaderModule;
import com.anchorfree.firebase.migration.FirebaseAuthMigratorModule;
import com.anchorfree.firebaseauth.AuthCredentialProviderMapper;
import com.anchorfree.firebaseauth.FirebaseAuthWrapper;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepository;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepositoryModule;
import com.anchorfree.firebaseauth.GmsFirebaseAuth;
import com.anchorfree.googlebilling.GoogleBilling;
import com.anchorfree.kraken.Kraken;
import com.anchorfree.kraken.client.ClientApi;
import com.anchorfree.kraken.config.RemoteConfig;
import com.anchorfree.networkinfoobserver.NetworkInfoObserver;
import com.anchorfree.notifications.DefaultNotificationParserConfig;
import com.anchorfree.notifications.NotificationProvider;
import com.anchorfree.notifications.NotificationSystemServiceModule;
import com.anchorfree.preferences.Preferences;
import com.anchorfree.prefs.AppInfoPreferences;
import com.anchorfree.purchase.BackendPurchaseRepository;
import com.anchorfree.serverlocationrepository.KrakenLocationRemoteSource;
import com.anchorfree.serverlocationrepository.KrakenVirtualLocationsRepository;
import com.anchorfree.vpnautoconnect.DefaultToggleStates;
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource;
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource_AssistedOptionalModule;
import com.anchorfree.vpnintouch.dependencies.AppModule;
import com.anchorfree.vpnintouch.dependencies.GoogleBillingModule;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule;
import com.anchorfree.vpnintouch.dependencies.UserIdSourceModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchUseCaseModule;
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferencesModule;
import com.anchorfree.wakeservice.WakeServiceModule;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.List;
import java.util.Random;

import javax.inject.Provider;

import unified.vpn.sdk.KeyValueStorage;
import unified.vpn.sdk.VitBlstConfigHelper;

/**
 * Singleton-scoped Hilt component. Each field holds the provider for one binding, and the wrapper
 * chosen in initialize sets its lifetime. DoubleCheck fields hand out one instance for as long as
 * this component lives. SingleCheck fields cache their first result without locking. Bare
 * SwitchingProvider fields add no caching of their own.
 */
@DaggerGenerated
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {
  private Provider<AdvancedNotificationDaemon> advancedNotificationDaemonProvider;
  private Provider<AdvancedNotificationStorage> advancedNotificationStorageProvider;
  private Provider<AndroidUiMode> androidUiModeProvider;
  private Provider<AppInfoPreferences> appInfoPreferencesProvider;
  private Provider<BackendPurchaseRepository> backendPurchaseRepositoryProvider;
  /**
   * The two Daemon providers are separate bindings with separate DoubleCheck caches. Each yields
   * its own instance, and they are not interchangeable.
   */
  private Provider<Daemon> bindDaemonProvider;
  private Provider<Daemon> bindDaemonProvider2;
  private Provider<VitBlstConfigHelper> blastHelperProvider;
  private Provider<BufferedDebugTree> bufferedDebugTreeProvider;
  private Provider<AuthCredentialProviderMapper> credentialsMapper$firebase_auth_releaseProvider;
  private Provider<VpnCustomParamsSource> customVpnParamsProvider;
  private Provider<DebugPreferences> debugPreferencesProvider;
  private Provider<DefaultToggleStates> defaultVpnSettingToggleStateProvider;
  private Provider<DeviceInfoSource> deviceInfoRepository$architecture_releaseProvider;
  private Provider<FirebaseApp> firebaseAppProvider;
  private Provider<FirebaseAuth> firebaseAuthProvider;
  private Provider<FirebaseAuthWrapper> firebaseAuthWrapper$firebase_auth_releaseProvider;
  private Provider<FirebaseLoginInteractor> firebaseLoginInteractorProvider;
  private Provider<FirebaseUserAccountRepository> firebaseUserAccountRepositoryProvider;
  private Provider<GmsFirebaseAuth> gmsFirebaseAuthProvider;
  private Provider<GoogleBilling> googleBillingProvider;
  private Provider<OnlineRepository> isOnlineRepository$network_info_observer_releaseProvider;
  private Provider<KrakenLocationRemoteSource> krakenLocationRemoteSourceProvider;
  private Provider<Kraken> krakenProvider;
  private Provider<KrakenVirtualLocationsRepository> krakenVirtualLocationsRepositoryProvider;
  private Provider<NetworkInfoObserver> networkInfoObserverProvider;
  private Provider<DefaultNotificationParserConfig> notificationParserConfigProvider;
  private Provider<NotificationProvider> notificationProvider;
  private Provider<Preferences> preferencesProvider;
  private Provider<AppInfoRepository> provideAppFlags$common_preferences_releaseProvider;
  private Provider<ClientApi> provideClientApiProvider;
  private Provider<ConnectionStorage> provideConnectionPreferences$connection_preferences_releaseProvider;
  private Provider<List<Daemon>> provideDaemonsProvider;
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
  private Provider<FirebaseRemoteConfig> provideFirebaseConfigProvider;
  private Provider<DatabaseReference> provideFirebaseDatabaseProvider;
  private Provider<FirebaseJobDispatcher> provideFirebaseJobDispatcherProvider;
  private Provider<LocationImageLoader> provideFirebaseLocaitonImageLoaderProvider;
  /**
   * The numeric suffixes on provideImplementationProvider only count up. The declared type tells
   * which binding a field serves.
   */
  private Provider<TrustedWifiNetworksRepository> provideImplementationProvider;
  private Provider<VpnProcessCrashUseCase> provideImplementationProvider10;
  private Provider<FireshieldToolsStorage> provideImplementationProvider11;
  private Provider<DeviceUiTypesSource> provideImplementationProvider12;
  private Provider<MarketingConsentUseCase> provideImplementationProvider13;
  private Provider<TrustedWifiNetworkObserver> provideImplementationProvider2;
  private Provider<SmartVpnRepository> provideImplementationProvider3;
  private Provider<VpnStartByAppLaunchRepository> provideImplementationProvider4;
  private Provider<VersionEnforcer> provideImplementationProvider5;
  private Provider<TrafficListener> provideImplementationProvider6;
  /**
   * This VpnCustomParamsSource binding is distinct from customVpnParamsProvider, and each keeps
   * its own cache. They can return different instances, so injecting one in place of the other
   * changes behaviour.
   */
  private Provider<VpnCustomParamsSource> provideImplementationProvider7;
  private Provider<ConnectionRestrictionEnforcer> provideImplementationProvider8;
  private Provider<TimeWallRestrictionEnforcer> provideImplementationProvider9;
  private Provider<KeyValueStorage> provideKeyValueStorageProvider;
  private Provider<Moshi> provideMoshiProvider;
  private Provider<NotificationManager> provideNotificationManagerWithChannelsProvider;
  private Provider<Random> provideRandomProvider;
  private Provider<RateConditionsStorage> provideRateConditionsProvider;
  private Provider<RateEnforcerUseCase> provideRateEnforcerProvider;
  private Provider<RemoteConfig> provideRemoteConfigProvider;
  private Provider<VpnSettingsToggleStates> provideToggleStates$vpn_auto_connect_repository_releaseProvider;
  private Provider<TrafficHistoryRepository> provideTrafficHistoryProvider;
  private Provider<TransportStorage> provideTransportStorageProvider;
  private Provider<TransportsDispatcher> provideTransportsProvider;
  private Provider<ProductRepository> provideVITProductRepositoryProvider;
  private Provider<Storage> storageProvider;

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
    // SingleCheck caches the first value it gets. If two threads resolve it at the same moment,
    // the delegate may run more than once and each thread may see a different instance. It only
    // suits bindings where a duplicate does no harm.
    this.provideDefaultSharedPreferencesProvider = SingleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 2));
    // Left unwrapped, so this provider does no caching of its own. Only storageProvider on the
    // next line reuses a single instance.
    this.preferencesProvider = new SwitchingProvider<>(singletonC, 1);
    // The raw cast exposes the id 1 binding as Storage. It also drops the generic type check, so a
    // value that does not implement Storage would only fail with ClassCastException where it is
    // used.
    this.storageProvider = DoubleCheck.provider((Provider) preferencesProvider);
    // DoubleCheck.provider does not call its delegate until the first get(). This method never
    // calls get(), so the order of these assignments triggers no construction. Every field must
    // still be assigned before anything resolves a provider.
    this.krakenProvider = DoubleCheck.provider(new SwitchingProvider<Kraken>(singletonC, 4));
    this.vpnProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 3));
    this.networkInfoObserverProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInfoObserver>(singletonC, 5));
    this.isOnlineRepository$network_info_observer_releaseProvider = SingleCheck.provider(new SwitchingProvider<OnlineRepository>(singletonC, 6));
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonC, 8));
    this.provideConnectionPreferences$connection_preferences_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionStorage>(singletonC, 7));
    // Same pattern as Preferences and Storage. The unwrapped default binding is exposed through a
    // SingleCheck as VpnSettingsToggleStates. The raw cast means that interface is not checked at
    // compile time.
    this.defaultVpnSettingToggleStateProvider = new SwitchingProvider<>(singletonC, 10);
    this.provideToggleStates$vpn_auto_connect_repository_releaseProvider = SingleCheck.provider((Provider) defaultVpnSettingToggleStateProvider);
    this.vpnSettingsStorage$vpn_settings_preferences_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 9));
    // Id 12 is wired before id 11. The id, not its position in this method, decides which binding
    // a SwitchingProvider builds. Changing an id reroutes the field to a different construction
    // even if the types still compile.
    this.screenStateObserverImplProvider = new SwitchingProvider<>(singletonC, 12);
    this.screenObserver$vpn_auto_connect_repository_releaseProvider = SingleCheck.provider((Provider) screenStateObserverImplProvider);
    this.systemStateObserverImplProvider = new SwitchingProvider<>(singletonC, 11);
    this.systemStateObserver$vpn_auto_connect_repository_releaseProvider = SingleCheck.provider((Provider) systemStateObserverImplProvider);
    this.provideImplementationProvider = SingleCheck.provider(new SwitchingProvider<TrustedWifiNetworksRepository>(singletonC, 13));
    this.provideImplementationProvider2 = SingleCheck.provider(new SwitchingProvider<TrustedWifiNetworkObserver>(singletonC, 14));
    this.provideImplementationProvider3 = SingleCheck.provider(new SwitchingProvider<SmartVpnRepository>(singletonC, 15));
    this.provideImplementationProvider4 = SingleCheck.provider(new SwitchingProvider<VpnStartByAppLaunchRepository>(singletonC, 16));
    this.provideImplementationProvider5 = SingleCheck.provider(new SwitchingProvider<VersionEnforcer>(singletonC, 17));
    this.startVpnOnBootUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 18));
    // Id 0 is the first case, yet it is assigned here. Ids do not follow assignment order, so keep
    // each id paired with its field when reordering.
    this.vpnAutoSwitcherImplProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, 0));
    this.notificationParserConfigProvider = DoubleCheck.provider(new SwitchingProvider<DefaultNotificationParserConfig>(singletonC, 20));
    // The observer implementation is reached only through the SingleCheck on the next line. The
    // bare provider gives no reuse by itself.
    this.riskChangesObserverImplProvider = new SwitchingProvider<>(singletonC, 21);
    this.riskObserver$vpn_auto_connect_repository_releaseProvider = SingleCheck.provider((Provider) riskChangesObserverImplProvider);
    this.provideNotificationManagerWithChannelsProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonC, 22));
    this.notificationProvider = DoubleCheck.provider(new SwitchingProvider<NotificationProvider>(singletonC, 19));
    this.provideFirebaseJobDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseJobDispatcher>(singletonC, 24));
    this.provideImplementationProvider6 = SingleCheck.provider(new SwitchingProvider<TrafficListener>(singletonC, 27));
    this.provideRandomProvider = DoubleCheck.provider(new SwitchingProvider<Random>(singletonC, 29));
    this.debugPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<DebugPreferences>(singletonC, 30));
    // Same aliasing as storageProvider. The provider for id 28 is cached by DoubleCheck and
    // exposed as AppInfoRepository.
    this.appInfoPreferencesProvider = new SwitchingProvider<>(singletonC, 28);
    this.provideAppFlags$common_preferences_releaseProvider = DoubleCheck.provider((Provider) appInfoPreferencesProvider);
    this.provideFirebaseConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonC, 34));
    this.provideTransportStorageProvider = DoubleCheck.provider(new SwitchingProvider<TransportStorage>(singletonC, 35));
    this.provideTransportsProvider = DoubleCheck.provider(new SwitchingProvider<TransportsDispatcher>(singletonC, 33));
    // Id 32 is held by DoubleCheck, while id 31 on the next line is held by SingleCheck. Although
    // both fields have the same type, they come from different ids and are cached separately.
    this.customVpnParamsProvider = DoubleCheck.provider(new SwitchingProvider<VpnCustomParamsSource>(singletonC, 32));
    this.provideImplementationProvider7 = SingleCheck.provider(new SwitchingProvider<VpnCustomParamsSource>(singletonC, 31));
    this.provideImplementationProvider8 = SingleCheck.provider(new SwitchingProvider<ConnectionRestrictionEnforcer>(singletonC, 36));
    this.provideImplementationProvider9 = SingleCheck.provider(new SwitchingProvider<TimeWallRestrictionEnforcer>(singletonC, 37));
    this.provideImplementationProvider10 = SingleCheck.provider(new SwitchingProvider<VpnProcessCrashUseCase>(singletonC, 39));
    this.vpnConnectionStateRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 38));
    this.firebaseAppProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApp>(singletonC, 41));
    this.firebaseLoginInteractorProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseLoginInteractor>(singletonC, 43));
    this.provideClientApiProvider = DoubleCheck.provider(new SwitchingProvider<ClientApi>(singletonC, 44));
    this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(singletonC, 45));
    // FirebaseAuth is memoized by SingleCheck, not DoubleCheck. Concurrent first access can
    // therefore resolve id 47 more than once.
    this.firebaseAuthProvider = SingleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonC, 47));
    // The GMS-backed implementation is exposed as FirebaseAuthWrapper through the SingleCheck on
    // the next line. The raw cast requires that implementation to satisfy the wrapper type.
    this.gmsFirebaseAuthProvider = new SwitchingProvider<>(singletonC, 46);
    this.firebaseAuthWrapper$firebase_auth_releaseProvider = SingleCheck.provider((Provider) gmsFirebaseAuthProvider);
    this.credentialsMapper$firebase_auth_releaseProvider = SingleCheck.provider(new SwitchingProvider<AuthCredentialProviderMapper>(singletonC, 48));
    this.userAccountRepositoryWorkSettingsProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, 49));
    this.firebaseUserAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseUserAccountRepository>(singletonC, 42));
    this.userAccountRepository$firebase_auth_releaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, 40));
    this.provideImplementationProvider11 = SingleCheck.provider(new SwitchingProvider<FireshieldToolsStorage>(singletonC, 50));
    // Both daemon implementations are stored bare and wrapped as Daemon in DoubleCheck. Each
    // therefore runs as a single instance for the component's lifetime.
    this.vpnConnectionHandlerDaemonProvider = new SwitchingProvider<>(singletonC, 26);
    this.bindDaemonProvider = DoubleCheck.provider((Provider) vpnConnectionHandlerDaemonProvider);
    this.advancedNotificationStorageProvider = DoubleCheck.provider(new SwitchingProvider<AdvancedNotificationStorage>(singletonC, 52));
    this.advancedNotificationDaemonProvider = new SwitchingProvider<>(singletonC, 51);
    this.bindDaemonProvider2 = DoubleCheck.provider((Provider) advancedNotificationDaemonProvider);
    this.provideImplementationProvider12 = SingleCheck.provider(new SwitchingProvider<DeviceUiTypesSource>(singletonC, 58));
    this.androidUiModeProvider = DoubleCheck.provider(new SwitchingProvider<AndroidUiMode>(singletonC, 57));
    this.ucrProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 56));
    this.backendPurchaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BackendPurchaseRepository>(singletonC, 55));
    this.googleBillingProvider = DoubleCheck.provider(new SwitchingProvider<GoogleBilling>(singletonC, 54));
    // The restore-purchase use case is exposed only through the SingleCheck alias on the next
    // line. The bare provider does no caching.
    this.restorePurchaseForUserAccountUseCaseProvider = new SwitchingProvider<>(singletonC, 53);
    this.restorePurchaseUseCase$google_billing_use_case_releaseProvider = SingleCheck.provider((Provider) restorePurchaseForUserAccountUseCaseProvider);
    // The daemon list sits behind DoubleCheck. Once resolved, the same List object is returned for
    // the rest of the component's lifetime.
    this.provideDaemonsProvider = DoubleCheck.provider(new SwitchingProvider<List<Daemon>>(singletonC, 25));
    // The wake job scheduler provider is held by DoubleCheck. Whatever id 23 builds is created
    // once, on the first get().
    this.provideWakeJobSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 23));
    // The key-value storage for id 60 is assigned before the helper for id 59 and is also held by
    // DoubleCheck. Each resolves to one shared instance.
    this.provideKeyValueStorageProvider = DoubleCheck.provider(new SwitchingProvider<KeyValueStorage>(singletonC, 60));
    this.blastHelperProvider = DoubleCheck.provider(new SwitchingProvider<VitBlstConfigHelper>(singletonC, 59));
    this.provideRateConditionsProvider = DoubleCheck.provider(new SwitchingProvider<RateConditionsStorage>(singletonC, 61));
    this.provideFirebaseLocaitonImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<LocationImageLoader>(singletonC, 62));
    // The debug tree is not wrapped, so nothing in this component caches it. Every get() goes
    // straight to id 63.
    this.bufferedDebugTreeProvider = new SwitchingProvider<>(singletonC, 63);
    this.windowStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 64));
    // The database reference for id 66 is held by DoubleCheck and assigned before the product
    // repository for id 65. Both stay single instances.
    this.provideFirebaseDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseReference>(singletonC, 66));
    this.provideVITProductRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductRepository>(singletonC, 65));
    this.themRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 67));
    this.provideTrafficHistoryProvider = DoubleCheck.provider(new SwitchingProvider<TrafficHistoryRepository>(singletonC, 68));
    this.deviceInfoRepository$architecture_releaseProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfoSource>(singletonC, 69));
    this.krakenLocationRemoteSourceProvider = DoubleCheck.provider(new SwitchingProvider<KrakenLocationRemoteSource>(singletonC, 71));
    // The location repository for id 70 and the remote source for id 71 each have their own
    // DoubleCheck. Each is built at most once.
    this.krakenVirtualLocationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<KrakenVirtualLocationsRepository>(singletonC, 70));
    this.provideImplementationProvider13 = SingleCheck.provider(new SwitchingProvider<MarketingConsentUseCase>(singletonC, 72));
    this.provideRateEnforcerProvider = DoubleCheck.provider(new SwitchingProvider<RateEnforcerUseCase>(singletonC, 73));
  }
}
