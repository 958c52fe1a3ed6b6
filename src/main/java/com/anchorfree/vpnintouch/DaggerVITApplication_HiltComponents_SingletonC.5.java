package com.anchorfree.vpnintouch;

import com.anchorfree.advancednotificationdaemon.AdvancedNotificationDaemon;
import com.anchorfree.advancednotificationdaemon.AdvancedNotificationStorage;
import com.anchorfree.androidcore.AndroidUiMode;
import com.anchorfree.androidcore.ContextModule_BuildWrapper$android_core_releaseFactory;
import com.anchorfree.androidcore.ContextModule_CommonHandler$android_core_releaseFactory;
import com.anchorfree.androidcore.SharedPreferencesDefaultModule_ProvideDefaultSharedPreferencesFactory;
import com.anchorfree.architecture.BufferedDebugTree;
import com.anchorfree.architecture.data.MoshiAdapterModule_ProvideMoshiFactory;
import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer;
import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer;
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.enforcers.VersionEnforcer;
import com.anchorfree.architecture.enforcers.VersionEnforcer_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.modules.DefaultSupportedNotificationsConfigModule_ProvideSupportedNotificationsConfigFactory;
import com.anchorfree.architecture.modules.DeviceInfoModule_DeviceInfoRepository$architecture_releaseFactory;
import com.anchorfree.architecture.repositories.DeviceUiTypesSource;
import com.anchorfree.architecture.repositories.DeviceUiTypesSource_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.FireshieldToolsStorage;
import com.anchorfree.architecture.repositories.FireshieldToolsStorage_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.SmartVpnRepository;
import com.anchorfree.architecture.repositories.SmartVpnRepository_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.TrafficListener;
import com.anchorfree.architecture.repositories.TrafficListener_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.repositories.implementations.WindowStateRepositoryOptionalModule_WindowStateRepositoryFactory;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase;
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.connectionpreferences.ConnectionStorageModule_ProvideConnectionPreferences$connection_preferences_releaseFactory;
import com.anchorfree.debugpreferenceconfig.DebugPreferences;
import com.anchorfree.firebase.FirebaseAuthModule_FirebaseAuthFactory;
import com.anchorfree.firebase.FirebaseWithSignUpModule_FirebaseLoginInteractorFactory;
import com.anchorfree.firebase.core.FirebaseAppModule_FirebaseAppFactory;
import com.anchorfree.firebase.locationimageloader.FirebaseLocationImageLoaderModule_ProvideFirebaseLocaitonImageLoaderFactory;
import com.anchorfree.firebaseauth.AuthCredentialProvider;
import com.anchorfree.firebaseauth.FirebasePurchaseErrorEventFactory;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepository;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepositoryModule_CredentialsMapper$firebase_auth_releaseFactory;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepositoryModule_UserAccountRepository$firebase_auth_releaseFactory;
import com.anchorfree.firebaseauth.GmsFirebaseAuth;
import com.anchorfree.googlebilling.GoogleBilling;
import com.anchorfree.googlebillingusecase.RestorePurchaseForUserAccountUseCase;
import com.anchorfree.networkinfoobserver.NetworkInfoObserver;
import com.anchorfree.networkinfoobserver.NetworkObserverModule_IsOnlineRepository$network_info_observer_releaseFactory;
import com.anchorfree.notifications.NotificationProvider;
import com.anchorfree.notifications.NotificationSystemServiceModule_ProvideNotificationManagerWithChannelsFactory;
import com.anchorfree.preferences.Preferences;
import com.anchorfree.prefs.AppInfoPreferences;
import com.anchorfree.purchase.BackendPurchaseRepository;
import com.anchorfree.serverlocationrepository.KrakenLocationRemoteSource;
import com.anchorfree.serverlocationrepository.KrakenVirtualLocationsRepository;
import com.anchorfree.serverlocationrepository.OptimalVirtualLocationModule_ProvideDefaultLocationFactory;
import com.anchorfree.traffichistoryrepository.TrafficHistoryModule_ProvideTrafficHistoryFactory;
import com.anchorfree.ucrtracking.Ucr;
import com.anchorfree.vpnautoconnect.RiskChangesObserverImpl;
import com.anchorfree.vpnautoconnect.ScreenStateObserverImpl;
import com.anchorfree.vpnautoconnect.StartVpnOnBootUseCase;
import com.anchorfree.vpnautoconnect.SystemStateObserverImpl;
import com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl;
import com.anchorfree.vpnconnection.VpnConnectionStateRepositoryImpl;
import com.anchorfree.vpnconnectionhandler.VpnConnectionHandlerDaemon;
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource;
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_CustomVpnParamsFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_DefaultVpnSettingToggleStateFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_NotificationParserConfigFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideFirebaseDatabaseFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideKeyValueStorageFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideRandomFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideRateConditionsFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideRateEnforcerFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideSchedulersFactory;
import com.anchorfree.vpnintouch.dependencies.GoogleBillingModule_ProvideSnapshotFallbackFactory;
import com.anchorfree.vpnintouch.dependencies.GoogleBillingModule_ProvideVITProductMapperFactory;
import com.anchorfree.vpnintouch.dependencies.GoogleBillingModule_ProvideVITProductRepositoryFactory;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule_KrakenFactory;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule_ProvideClientApiFactory;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule_ProvideRemoteConfigFactory;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule_VpnFactory;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchDaemonsModule_ProvideDaemonsFactory;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule_BlastHelperFactory;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule_ProvidesPurchaseEventBuilderFactory;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule_ThemRepositoryFactory;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule_UserAccountRepositoryWorkSettingsFactory;
import com.anchorfree.vpnintouch.transport.TransportsDispatcherModule_ProvideFirebaseConfigFactory;
import com.anchorfree.vpnintouch.transport.TransportsDispatcherModule_ProvideTransportStorageFactory;
import com.anchorfree.vpnintouch.transport.TransportsDispatcherModule_ProvideTransportsFactory;
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferencesModule_VpnSettingsStorage$vpn_settings_preferences_releaseFactory;
import com.anchorfree.wakeservice.WakeServiceModule_ProvideFirebaseJobDispatcherFactory;
import com.anchorfree.wakeservice.WakeServiceModule_ProvideWakeJobSchedulerFactory;
import com.google.common.base.Optional;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Hilt singleton component for the application. It holds the app-wide bindings and builds each one
 * on demand through SwitchingProvider.
 */
@DaggerGenerated
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {
  /**
   * Self-reference, so generated code, including the nested providers handed this instance,
   * reaches component members through one name.
   */
  private final DaggerVITApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * One provider class serves every binding in this component by switching on an integer id,
   * instead of a separate Provider class per binding. An instance is tied to the component it was
   * created with and builds objects only from that component's fields.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    /**
     * Selects which binding get() builds. It must equal one of the case labels, currently 0
     * through 73 with no gaps. It is fixed at construction and never changes, so one instance
     * always yields the same kind of object.
     */
    private final int id;

    /**
     * Package-private, so only code in this package can create an instance and choose its id.
     */
    SwitchingProvider(DaggerVITApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * The cast is unchecked because T is erased, so the compiler cannot tie an id to a type. If an
     * id and the type its caller expects disagree, the ClassCastException surfaces where the
     * caller first uses the value, not here. Every case must return the type that its matching
     * provider field is declared with.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // get() keeps no cache of its own. Each call runs its case again and builds or fetches a
      // fresh result, so any sharing of one instance across callers has to come from whatever
      // wraps this provider. Dependencies are pulled through other providers at the moment of the
      // call, so objects are created in the order callers ask for them, not in case order. A
      // dependency chain that led back to the binding being built would recurse through get()
      // without end.
      switch (id) {
        case 0: // com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl 
        // All sixteen dependencies are resolved when this object is built, and several of them
        // open further chains through their own providers. The numbered
        // provideImplementationProvider fields are distinct bindings, and the argument position
        // decides which one the constructor receives, so their order here must match the
        // constructor.
        return (T) new VpnAutoSwitcherImpl(singletonC.context(), singletonC.storageProvider.get(), singletonC.vpnProvider.get(), singletonC.networkInfoResolver(), singletonC.isOnlineRepository$network_info_observer_releaseProvider.get(), singletonC.androidPermissions(), singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule), singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get(), singletonC.systemStateObserver$vpn_auto_connect_repository_releaseProvider.get(), singletonC.provideImplementationProvider.get(), singletonC.provideImplementationProvider2.get(), singletonC.provideImplementationProvider3.get(), singletonC.provideImplementationProvider4.get(), singletonC.provideImplementationProvider5.get(), singletonC.startVpnOnBootUseCaseProvider.get());

        case 1: // com.anchorfree.preferences.Preferences 
        // Schedulers come straight from the module method on every construction rather than
        // through a stored provider. Each caller receives whatever that method returns at the time
        // of the call; this pattern repeats in many cases below.
        return (T) new Preferences(singletonC.provideDefaultSharedPreferencesProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

        case 2: // android.content.SharedPreferences 
        return (T) SharedPreferencesDefaultModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(singletonC.context());

        case 3: // com.anchorfree.kraken.vpn.Vpn 
        // Vpn, ClientApi (case 44) and RemoteConfig (case 45) are all derived from the Kraken
        // provider of case 4. Any change to how Kraken is built affects all three.
        return (T) PartnerKrakenModule_VpnFactory.vpn(singletonC.partnerKrakenModule, singletonC.krakenProvider.get());

        case 4: // com.anchorfree.kraken.Kraken 
        return (T) PartnerKrakenModule_KrakenFactory.kraken(singletonC.partnerKrakenModule);

        case 5: // com.anchorfree.networkinfoobserver.NetworkInfoObserver 
        return (T) new NetworkInfoObserver(singletonC.context(), singletonC.connectivityManager(), singletonC.telephonyManager(), singletonC.wifiManager(), singletonC.rxBroadcastReceiver(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

        case 6: // com.anchorfree.architecture.repositories.OnlineRepository 
        return (T) NetworkObserverModule_IsOnlineRepository$network_info_observer_releaseFactory.isOnlineRepository$network_info_observer_release(singletonC.onlineRepositoryOnNetworkObserver());

        case 7: // com.anchorfree.architecture.storage.ConnectionStorage 
        return (T) ConnectionStorageModule_ProvideConnectionPreferences$connection_preferences_releaseFactory.provideConnectionPreferences$connection_preferences_release(singletonC.connectionPreferences());

        case 8: // com.squareup.moshi.Moshi 
        return (T) MoshiAdapterModule_ProvideMoshiFactory.provideMoshi();

        case 9: // com.anchorfree.architecture.vpn.VpnSettingsStorage 
        return (T) VpnSettingsPreferencesModule_VpnSettingsStorage$vpn_settings_preferences_releaseFactory.vpnSettingsStorage$vpn_settings_preferences_release(singletonC.vpnSettingsPreferencesModule, singletonC.vpnSettingsPreferences());

        case 10:
        return (T) AppModule_DefaultVpnSettingToggleStateFactory.defaultVpnSettingToggleState(singletonC.appModule);

        case 11: // com.anchorfree.architecture.observers.SystemStateObserver 
        return (T) new SystemStateObserverImpl(singletonC.screenObserver$vpn_auto_connect_repository_releaseProvider.get(), singletonC.vpnProvider.get(), singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get(), singletonC.isOnlineRepository$network_info_observer_releaseProvider.get());

        case 12: // com.anchorfree.architecture.observers.ScreenStateObserver 
        return (T) new ScreenStateObserverImpl(singletonC.rxBroadcastReceiver(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

        case 13: // com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository 
        // Passes absent, so no app-supplied implementation reaches the module; what comes back is
        // decided entirely by the assisted optional module. Cases 14 to 17, 27, 36, 37, 39, 50, 58
        // and 72 follow the same pattern. Supplying an implementation means passing Optional.of,
        // as case 31 does.
        return (T) TrustedWifiNetworksRepository_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.trustedWifiNetworksRepository_AssistedOptionalModule, Optional.<TrustedWifiNetworksRepository>absent());

        case 14: // com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver 
        return (T) TrustedWifiNetworkObserver_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.trustedWifiNetworkObserver_AssistedOptionalModule, Optional.<TrustedWifiNetworkObserver>absent());

        case 15: // com.anchorfree.architecture.repositories.SmartVpnRepository 
        return (T) SmartVpnRepository_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.smartVpnRepository_AssistedOptionalModule, Optional.<SmartVpnRepository>absent());

        case 16: // com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository 
        return (T) VpnStartByAppLaunchRepository_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.vpnStartByAppLaunchRepository_AssistedOptionalModule, Optional.<VpnStartByAppLaunchRepository>absent());

        case 17: // com.anchorfree.architecture.enforcers.VersionEnforcer 
        return (T) VersionEnforcer_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.versionEnforcer_AssistedOptionalModule, Optional.<VersionEnforcer>absent());

        case 18: // com.anchorfree.vpnautoconnect.StartVpnOnBootUseCase 
        return (T) new StartVpnOnBootUseCase(singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get(), singletonC.isOnlineRepository$network_info_observer_releaseProvider.get());

        case 19: // com.anchorfree.notifications.NotificationProvider 
        return (T) new NotificationProvider(singletonC.notificationFactory(), singletonC.vpnProvider.get(), singletonC.riskObserver$vpn_auto_connect_repository_releaseProvider.get(), singletonC.storageProvider.get(), singletonC.provideNotificationManagerWithChannelsProvider.get());

        case 20:
        return (T) AppModule_NotificationParserConfigFactory.notificationParserConfig(singletonC.appModule, singletonC.context());

        case 21: // com.anchorfree.architecture.vpn.RiskChangesObserver 
        return (T) new RiskChangesObserverImpl(singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get(), singletonC.networkInfoResolver());

        case 22: // android.app.NotificationManager 
        return (T) NotificationSystemServiceModule_ProvideNotificationManagerWithChannelsFactory.provideNotificationManagerWithChannels(singletonC.notificationSystemServiceModule, singletonC.notificationChannelFactory(), singletonC.androidCoreNotificationManager(), DefaultSupportedNotificationsConfigModule_ProvideSupportedNotificationsConfigFactory.provideSupportedNotificationsConfig());

        case 23:
        // Needs both the job dispatcher of case 24 and the daemon list of case 25. Building it
        // therefore also builds that list, including every binding the list pulls in.
        return (T) WakeServiceModule_ProvideWakeJobSchedulerFactory.provideWakeJobScheduler(singletonC.wakeServiceModule, singletonC.provideFirebaseJobDispatcherProvider.get(), singletonC.provideDaemonsProvider.get());

        case 24: // com.firebase.jobdispatcher.FirebaseJobDispatcher 
        return (T) WakeServiceModule_ProvideFirebaseJobDispatcherFactory.provideFirebaseJobDispatcher(singletonC.wakeServiceModule, singletonC.context());

        case 25: // java.util.List<com.anchorfree.architecture.daemons.Daemon> 
        // The list is made from one separately bound daemon plus the multibound set. The module
        // method decides how they are combined and in what order.
        return (T) VpnInTouchDaemonsModule_ProvideDaemonsFactory.provideDaemons(singletonC.bindDaemonProvider.get(), singletonC.setOfDaemon());

        case 26: // com.anchorfree.vpnconnectionhandler.VpnConnectionHandlerDaemon 
        return (T) new VpnConnectionHandlerDaemon(singletonC.vpnProvider.get(), singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule), singletonC.provideImplementationProvider6.get(), singletonC.provideAppFlags$common_preferences_releaseProvider.get(), singletonC.time(), singletonC.provideImplementationProvider5.get(), singletonC.provideImplementationProvider7.get(), singletonC.provideImplementationProvider8.get(), singletonC.provideImplementationProvider9.get(), singletonC.vpnConnectionStateRepositoryImplProvider.get(), singletonC.storageCurrentLocationRepository(), singletonC.userAccountRepository$firebase_auth_releaseProvider.get(), singletonC.provideImplementationProvider11.get(), singletonC.provideImplementationProvider10.get());

        case 27: // com.anchorfree.architecture.repositories.TrafficListener 
        return (T) TrafficListener_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.trafficListener_AssistedOptionalModule, Optional.<TrafficListener>absent());

        case 28: // com.anchorfree.prefs.AppInfoPreferences 
        return (T) new AppInfoPreferences(singletonC.storageProvider.get(), singletonC.provideRandomProvider.get(), singletonC.debugPreferencesProvider.get());

        case 29: // java.util.Random 
        return (T) AppModule_ProvideRandomFactory.provideRandom(singletonC.appModule);

        case 30: // com.anchorfree.debugpreferenceconfig.DebugPreferences 
        return (T) new DebugPreferences(singletonC.context(), singletonC.storageProvider.get(), ContextModule_CommonHandler$android_core_releaseFactory.commonHandler$android_core_release(), singletonC.provideMoshiProvider.get());

        case 31: // com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource 
        // This is the only assisted optional case that passes a present value. Guava's Optional.of
        // throws NullPointerException on null, so customVpnParamsProvider must never yield null
        // here. The other assisted optional cases pass absent and leave the result to their
        // module.
        return (T) VpnCustomParamsSource_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.vpnCustomParamsSource_AssistedOptionalModule, Optional.<VpnCustomParamsSource>of(singletonC.customVpnParamsProvider.get()));

        case 32:
        return (T) AppModule_CustomVpnParamsFactory.customVpnParams(singletonC.appModule, singletonC.provideTransportsProvider.get());

        case 33: // com.anchorfree.architecture.vpn.TransportsDispatcher 
        return (T) TransportsDispatcherModule_ProvideTransportsFactory.provideTransports(singletonC.networkInfoResolver(), singletonC.provideFirebaseConfigProvider.get(), singletonC.provideTransportStorageProvider.get());

        case 34: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
        return (T) TransportsDispatcherModule_ProvideFirebaseConfigFactory.provideFirebaseConfig(singletonC.context());

        case 35: // com.anchorfree.architecture.storage.TransportStorage 
        return (T) TransportsDispatcherModule_ProvideTransportStorageFactory.provideTransportStorage(singletonC.storageProvider.get());

        case 36: // com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer 
        return (T) ConnectionRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.connectionRestrictionEnforcer_AssistedOptionalModule, Optional.<ConnectionRestrictionEnforcer>absent());

        case 37: // com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer 
        return (T) TimeWallRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.timeWallRestrictionEnforcer_AssistedOptionalModule, Optional.<TimeWallRestrictionEnforcer>absent());

        case 38: // com.anchorfree.vpnconnection.VpnConnectionStateRepositoryImpl 
        return (T) new VpnConnectionStateRepositoryImpl(singletonC.vpnProvider.get(), singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get(), singletonC.provideImplementationProvider10.get());

        case 39: // com.anchorfree.architecture.usecase.VpnProcessCrashUseCase 
        return (T) VpnProcessCrashUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.vpnProcessCrashUseCase_AssistedOptionalModule, Optional.<VpnProcessCrashUseCase>absent());

        case 40: // com.anchorfree.architecture.repositories.UserAccountRepository 
        // The interface binding is produced by the module from the FirebaseApp of case 41 and the
        // concrete repository of case 42. Callers of the interface and callers of the concrete
        // type go through different providers.
        return (T) FirebaseUserAccountRepositoryModule_UserAccountRepository$firebase_auth_releaseFactory.userAccountRepository$firebase_auth_release(singletonC.firebaseUserAccountRepositoryModule, singletonC.firebaseAppProvider.get(), singletonC.firebaseUserAccountRepositoryProvider.get());

        case 41: // com.google.firebase.FirebaseApp 
        return (T) FirebaseAppModule_FirebaseAppFactory.firebaseApp(singletonC.firebaseAppModule, singletonC.context());

        case 42: // com.anchorfree.firebaseauth.FirebaseUserAccountRepository 
        // All fourteen arguments are resolved when this object is built. userIdSource() is wrapped
        // with Optional.of, so it must not return null or construction fails with
        // NullPointerException.
        return (T) new FirebaseUserAccountRepository(singletonC.firebaseLoginInteractorProvider.get(), singletonC.storageProvider.get(), singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get(), singletonC.storageCurrentLocationRepository(), singletonC.vpnProvider.get(), singletonC.provideClientApiProvider.get(), singletonC.provideRemoteConfigProvider.get(), singletonC.authMigration(), singletonC.firebaseAuthWrapper$firebase_auth_releaseProvider.get(), Optional.of(singletonC.userIdSource()), singletonC.firebaseGracePeriod(), singletonC.credentialsMapper$firebase_auth_releaseProvider.get(), singletonC.userAccountRepositoryWorkSettingsProvider.get(), singletonC.provideMoshiProvider.get());

        case 43: // com.anchorfree.firebase.FirebaseLoginInteractor 
        return (T) FirebaseWithSignUpModule_FirebaseLoginInteractorFactory.firebaseLoginInteractor(singletonC.firebaseWithSignUpModule, singletonC.context());

        case 44: // com.anchorfree.kraken.client.ClientApi 
        return (T) PartnerKrakenModule_ProvideClientApiFactory.provideClientApi(singletonC.partnerKrakenModule, singletonC.krakenProvider.get());

        case 45: // com.anchorfree.kraken.config.RemoteConfig 
        return (T) PartnerKrakenModule_ProvideRemoteConfigFactory.provideRemoteConfig(singletonC.partnerKrakenModule, singletonC.krakenProvider.get());

        case 46: // com.anchorfree.firebaseauth.GmsFirebaseAuth 
        return (T) new GmsFirebaseAuth(singletonC.firebaseAuthProvider.get());

        case 47: // com.google.firebase.auth.FirebaseAuth 
        return (T) FirebaseAuthModule_FirebaseAuthFactory.firebaseAuth(singletonC.firebaseAuthModule, singletonC.firebaseAppProvider.get());

        case 48: // com.anchorfree.firebaseauth.AuthCredentialProviderMapper 
        // A new AuthCredentialProvider is created on every call to this case instead of coming
        // from a provider. It is never shared with other bindings.
        return (T) FirebaseUserAccountRepositoryModule_CredentialsMapper$firebase_auth_releaseFactory.credentialsMapper$firebase_auth_release(singletonC.firebaseUserAccountRepositoryModule, new AuthCredentialProvider());

        case 49: // com.anchorfree.firebaseauth.UserAccountRepositoryWorkSettings 
        return (T) VpnInTouchRepositoriesModule_UserAccountRepositoryWorkSettingsFactory.userAccountRepositoryWorkSettings(singletonC.vpnInTouchRepositoriesModule);

        case 50: // com.anchorfree.architecture.repositories.FireshieldToolsStorage 
        return (T) FireshieldToolsStorage_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.fireshieldToolsStorage_AssistedOptionalModule, Optional.<FireshieldToolsStorage>absent());

        case 51: // com.anchorfree.advancednotificationdaemon.AdvancedNotificationDaemon 
        return (T) new AdvancedNotificationDaemon(singletonC.context(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule), singletonC.vpnProvider.get(), singletonC.rxBroadcastReceiver(), singletonC.advancedNotificationDaemonView(), singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get(), singletonC.advancedNotificationStorageProvider.get(), singletonC.connectivityChangeCompatObserver(), singletonC.androidCoreNotificationManager(), singletonC.wifiManager(), singletonC.connectivityManager());

        case 52: // com.anchorfree.advancednotificationdaemon.AdvancedNotificationStorage 
        return (T) new AdvancedNotificationStorage(singletonC.storageProvider.get());

        case 53: // com.anchorfree.googlebillingusecase.RestorePurchaseForUserAccountUseCase 
        return (T) new RestorePurchaseForUserAccountUseCase(singletonC.googleBillingProvider.get(), singletonC.userAccountRepository$firebase_auth_releaseProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

        case 54: // com.anchorfree.googlebilling.GoogleBilling 
        // Takes the Application from ApplicationContextModule, while most other cases use
        // context().
        return (T) new GoogleBilling(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.backendPurchaseRepositoryProvider.get());

        case 55: // com.anchorfree.purchase.BackendPurchaseRepository 
        // The error event factory is created inline and always present in the Optional. This
        // repository never receives an absent value for it, and each call gets its own factory
        // instance.
        return (T) new BackendPurchaseRepository(singletonC.provideClientApiProvider.get(), singletonC.userAccountRepository$firebase_auth_releaseProvider.get(), Optional.of(new FirebasePurchaseErrorEventFactory()), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule), singletonC.ucrProvider.get(), VpnInTouchRepositoriesModule_ProvidesPurchaseEventBuilderFactory.providesPurchaseEventBuilder(singletonC.vpnInTouchRepositoriesModule));

        case 56: // com.anchorfree.ucrtracking.Ucr 
        return (T) new Ucr(singletonC.namedUcrEvent());

        case 57: // com.anchorfree.androidcore.AndroidUiMode 
        return (T) new AndroidUiMode(singletonC.resources(), ContextModule_BuildWrapper$android_core_releaseFactory.buildWrapper$android_core_release(), singletonC.uiModeManager(), singletonC.packageManager(), singletonC.provideImplementationProvider12.get());

        case 58: // com.anchorfree.architecture.repositories.DeviceUiTypesSource 
        return (T) DeviceUiTypesSource_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.deviceUiTypesSource_AssistedOptionalModule, Optional.<DeviceUiTypesSource>absent());

        case 59:
        return (T) VpnInTouchRepositoriesModule_BlastHelperFactory.blastHelper(singletonC.vpnInTouchRepositoriesModule, singletonC.provideKeyValueStorageProvider.get());

        case 60: // unified.vpn.sdk.KeyValueStorage 
        return (T) AppModule_ProvideKeyValueStorageFactory.provideKeyValueStorage(singletonC.appModule);

        case 61: // RateConditionsStorage 
        return (T) AppModule_ProvideRateConditionsFactory.provideRateConditions(singletonC.appModule, singletonC.storageProvider.get());

        case 62:
        return (T) FirebaseLocationImageLoaderModule_ProvideFirebaseLocaitonImageLoaderFactory.provideFirebaseLocaitonImageLoader(singletonC.firebaseLocationImageLoaderModule, singletonC.context());

        case 63: // com.anchorfree.architecture.BufferedDebugTree 
        return (T) new BufferedDebugTree(AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

        case 64:
        return (T) WindowStateRepositoryOptionalModule_WindowStateRepositoryFactory.windowStateRepository();

        case 65:
        return (T) GoogleBillingModule_ProvideVITProductRepositoryFactory.provideVITProductRepository(singletonC.googleBillingModule, singletonC.provideFirebaseDatabaseProvider.get(), GoogleBillingModule_ProvideSnapshotFallbackFactory.provideSnapshotFallback(singletonC.googleBillingModule), GoogleBillingModule_ProvideVITProductMapperFactory.provideVITProductMapper(singletonC.googleBillingModule), singletonC.googleBillingProvider.get());

        case 66: // com.google.firebase.database.DatabaseReference 
        return (T) AppModule_ProvideFirebaseDatabaseFactory.provideFirebaseDatabase(singletonC.appModule);

        case 67:
        return (T) VpnInTouchRepositoriesModule_ThemRepositoryFactory.themRepository(singletonC.vpnInTouchRepositoriesModule);

        case 68:
        return (T) TrafficHistoryModule_ProvideTrafficHistoryFactory.provideTrafficHistory(singletonC.vpnProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule));

        case 69:
        return (T) DeviceInfoModule_DeviceInfoRepository$architecture_releaseFactory.deviceInfoRepository$architecture_release(singletonC.deviceInfoModule, singletonC.androidDeviceInfoSource());

        case 70: // com.anchorfree.serverlocationrepository.KrakenVirtualLocationsRepository 
        return (T) new KrakenVirtualLocationsRepository(singletonC.krakenLocationRemoteSourceProvider.get(), OptimalVirtualLocationModule_ProvideDefaultLocationFactory.provideDefaultLocation(), AppModule_ProvideSchedulersFactory.provideSchedulers(singletonC.appModule), singletonC.storageProvider.get(), singletonC.provideMoshiProvider.get());

        case 71: // com.anchorfree.serverlocationrepository.KrakenLocationRemoteSource 
        return (T) new KrakenLocationRemoteSource(singletonC.provideClientApiProvider.get());

        case 72:
        // Optional.absent() has no explicit type argument here; Java infers it from the parameter
        // of provideImplementation.
        return (T) MarketingConsentUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.marketingConsentUseCase_AssistedOptionalModule, Optional.absent());

        case 73:
        return (T) AppModule_ProvideRateEnforcerFactory.provideRateEnforcer(singletonC.appModule, singletonC.provideRateConditionsProvider.get());

        // An id outside the labelled cases is a wiring error, not a runtime condition. It fails
        // hard, with the id as the message, rather than returning null to a caller that expects a
        // real object.
        default: throw new AssertionError(id);
      }
    }
  }
}
