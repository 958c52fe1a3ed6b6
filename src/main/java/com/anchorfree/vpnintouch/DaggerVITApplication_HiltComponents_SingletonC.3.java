package com.anchorfree.vpnintouch;

import android.app.UiModeManager;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import com.anchorfree.androidcore.AndroidTime;
import com.anchorfree.androidcore.AndroidUiMode;
import com.anchorfree.androidcore.ContextModule_PackageManagerFactory;
import com.anchorfree.androidcore.ContextModule_ResourcesFactory;
import com.anchorfree.androidcore.ContextModule_UiMode$android_core_releaseFactory;
import com.anchorfree.androidcore.SystemServiceModule;
import com.anchorfree.androidcore.SystemServiceModule_ProvideUiModeManagerFactory;
import com.anchorfree.androidcore.SystemServiceModule_ProvideWiFiManagerFactory;
import com.anchorfree.androidcore.TimeModule_ProvideTime$android_core_releaseFactory;
import com.anchorfree.architecture.BufferedDebugTree;
import com.anchorfree.architecture.daemons.Daemon;
import com.anchorfree.architecture.data.JsonAdapterFactory;
import com.anchorfree.architecture.data.UiMode;
import com.anchorfree.architecture.data.VpnSettingsToggleStates;
import com.anchorfree.architecture.loaders.LocationImageLoader;
import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.repositories.NetworkInfoResolver;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.repositories.UserIdSource;
import com.anchorfree.architecture.repositories.implementations.OneTimeShowPrivacyPolicyRepository;
import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.architecture.system.Time;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase;
import com.anchorfree.architecture.usecase.OptinShowUseCase;
import com.anchorfree.architecture.usecase.RestorePurchaseUseCase;
import com.anchorfree.architecture.usecase.UserAccountPremiumUseCase;
import com.anchorfree.architecture.vpn.TransportsDispatcher;
import com.anchorfree.architecture.vpn.VpnMetrics;
import com.anchorfree.authflowrepository.PasswordValidator;
import com.anchorfree.authflowrepository.ValidatedLoginUseCase;
import com.anchorfree.authflowrepository.ValidatedResetPasswordUseCase;
import com.anchorfree.authflowrepository.ValidatedSignUpUseCase;
import com.anchorfree.citylevelselect.CityLevelViewModule;
import com.anchorfree.citylevelselect.CityLevelViewModule_ProvideCityLevelAdapterFactory;
import com.anchorfree.citylevelselect.LocationScreenItem;
import com.anchorfree.googlebilling.RestorePurchaseDaemon;
import com.anchorfree.kraken.Kraken;
import com.anchorfree.kraken.vpn.Vpn;
import com.anchorfree.networkinfoobserver.NetworkInfoObserver;
import com.anchorfree.networkinfoobserver.NetworkObserverModule_NetworkInfoResolver$network_info_observer_releaseFactory;
import com.anchorfree.networkinfoobserver.OnlineRepositoryOnNetworkObserver;
import com.anchorfree.notifications.DefaultNotificationParserConfig;
import com.anchorfree.notifications.NotificationChannelFactory;
import com.anchorfree.notifications.NotificationFactory;
import com.anchorfree.notifications.NotificationProvider;
import com.anchorfree.notifications.ServiceNotificationConfigParser;
import com.anchorfree.optin.OptinShowOnlyForFreeUserUseCase;
import com.anchorfree.prefs.AppStartEventModule_AppStartEventFactory;
import com.anchorfree.recyclerview.ViewBindingFactoryAdapter;
import com.anchorfree.serverlocationcurrentrepository.StorageCurrentLocationRepository;
import com.anchorfree.serverlocationrepository.KrakenVirtualLocationsRepository;
import com.anchorfree.serverlocationrepository.OptimalVirtualLocationModule_ProvideDefaultLocationFactory;
import com.anchorfree.serverlocations.LocalizedLocationsUseCase;
import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver;
import com.anchorfree.ucrtracking.Ucr;
import com.anchorfree.ucrtracking.events.UcrEvent;
import com.anchorfree.unifiedresources.LocationNameFromResourceFactory;
import com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl;
import com.anchorfree.vpnintouch.dependencies.AppModule;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideAppMetricsSpyFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideRxBroadcastReceiverFactory;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideSchedulersFactory;
import com.anchorfree.vpnintouch.dependencies.UserIdSourceModule;
import com.anchorfree.vpnintouch.dependencies.UserIdSourceModule_UserIdSourceFactory;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchUseCaseModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchUseCaseModule_ProvideOptInShowUseCaseFactory;
import com.anchorfree.vpnintouch.migration.PrevVersionPreferences;
import com.anchorfree.vpnintouch.transport.PtmDispatcher;
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferences;
import com.anchorfree.wakeservice.WakeJobScheduler;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

import unified.vpn.sdk.KeyValueStorage;
import unified.vpn.sdk.VitBlstConfigHelper;

/**
 * Application-wide dependency graph. Fields hold either a configured module or a provider, and the
 * private methods build a fresh object on every call. Anything not held in a field is therefore
 * never shared between two injection sites.
 */
@DaggerGenerated
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final AppModule appModule;

  private final UserIdSourceModule userIdSourceModule;

  private final CityLevelViewModule cityLevelViewModule;

  private final VpnInTouchUseCaseModule vpnInTouchUseCaseModule;

  /**
   * Handed to every child-component builder so activity-retained and service components resolve
   * their parents' bindings through this same instance.
   */
  private final DaggerVITApplication_HiltComponents_SingletonC singletonC = this;

  private Provider<AndroidUiMode> androidUiModeProvider;

  /**
   * Only this provider and restorePurchaseDaemon() feed setOfDaemon().
   */
  private Provider<Daemon> bindDaemonProvider2;

  private Provider<VitBlstConfigHelper> blastHelperProvider;

  private Provider<Kraken> krakenProvider;

  private Provider<KrakenVirtualLocationsRepository> krakenVirtualLocationsRepositoryProvider;

  private Provider<NetworkInfoObserver> networkInfoObserverProvider;

  private Provider<DefaultNotificationParserConfig> notificationParserConfigProvider;

  private Provider<NotificationProvider> notificationProvider;

  private Provider<AppInfoRepository> provideAppFlags$common_preferences_releaseProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseConfigProvider;

  private Provider<MarketingConsentUseCase> provideImplementationProvider13;

  private Provider<KeyValueStorage> provideKeyValueStorageProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<VpnSettingsToggleStates> provideToggleStates$vpn_auto_connect_repository_releaseProvider;

  private Provider<RestorePurchaseUseCase> restorePurchaseUseCase$google_billing_use_case_releaseProvider;

  private Provider<Storage> storageProvider;

  private Provider<UserAccountRepository> userAccountRepository$firebase_auth_releaseProvider;

  private Provider<VpnAutoSwitcherImpl> vpnAutoSwitcherImplProvider;

  private Provider<Vpn> vpnProvider;

  private Provider<WakeJobScheduler> provideWakeJobSchedulerProvider;

  private Provider<TransportsDispatcher> provideTransportsProvider;

  private Provider<RateConditionsStorage> provideRateConditionsProvider;

  private Provider<LocationImageLoader> provideFirebaseLocaitonImageLoaderProvider;

  private Provider<BufferedDebugTree> bufferedDebugTreeProvider;

  private Provider<Ucr> ucrProvider;

  /**
   * Entry point used by the application class; all member injection happens in
   * injectVITApplication2.
   */
  @Override
  public void injectVITApplication(VITApplication instance) {
    injectVITApplication2(instance);
  }

  /**
   * Always empty, so no value is contributed for this option.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  /**
   * Returns a new builder on every call; each built component still reaches the singleton bindings
   * through singletonC.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Dependencies are resolved one after another in the order below, so a provider that fails stops
   * injection before the later members are set. The instance is returned only to allow chaining;
   * the caller ignores it.
   */
  @CanIgnoreReturnValue
  private VITApplication injectVITApplication2(VITApplication instance) {
    VITApplication_MembersInjector.injectVpnAutoSwitcher(instance, vpnAutoSwitcherImplProvider.get());
    VITApplication_MembersInjector.injectNotificationProvider(instance, notificationProvider.get());
    VITApplication_MembersInjector.injectDefaultNotificationParserConfig(instance, notificationParserConfigProvider.get());
    // Passes the provider itself rather than a value, so the scheduler is not created until the
    // application first calls get().
    VITApplication_MembersInjector.injectWakeJobScheduler(instance, provideWakeJobSchedulerProvider);
    VITApplication_MembersInjector.injectTransportDispatcher(instance, provideTransportsProvider.get());
    // A new PtmDispatcher is built for this injection and is not held anywhere in this component.
    VITApplication_MembersInjector.injectPtmDispatcher(instance, ptmDispatcher());
    VITApplication_MembersInjector.injectRateConditions(instance, provideRateConditionsProvider.get());
    // Built on each call, so the migration sees preferences read at injection time.
    VITApplication_MembersInjector.injectAppVersionMigration(instance, appVersionMigration());
    VITApplication_MembersInjector.injectImageLoader(instance, provideFirebaseLocaitonImageLoaderProvider.get());
    // Also passed as a provider, so creating the debug tree is deferred to the application.
    VITApplication_MembersInjector.injectDebugTree(instance, bufferedDebugTreeProvider);
    VITApplication_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  /**
   * Wraps the current Moshi from its provider; a new factory is made per caller.
   */
  private JsonAdapterFactory jsonAdapterFactory() {
    return new JsonAdapterFactory(provideMoshiProvider.get());
  }

  private LocalizedLocationsUseCase localizedLocationsUseCase() {
    return new LocalizedLocationsUseCase(krakenVirtualLocationsRepositoryProvider.get(), locationNameFromResourceFactory());
  }

  private LocationNameFromResourceFactory locationNameFromResourceFactory() {
    return new LocationNameFromResourceFactory(dynamicNameAndroidResourceFactory());
  }

  /**
   * Reads app flags and the UI mode at the moment it is called. Two calls can therefore yield
   * events that reflect different states.
   */
  private UcrEvent namedUcrEvent() {
    return AppStartEventModule_AppStartEventFactory.appStartEvent(context(), provideAppFlags$common_preferences_releaseProvider.get(), uiMode());
  }

  private NetworkInfoResolver networkInfoResolver() {
    return NetworkObserverModule_NetworkInfoResolver$network_info_observer_releaseFactory.networkInfoResolver$network_info_observer_release(networkInfoObserverProvider.get());
  }

  private NotificationChannelFactory notificationChannelFactory() {
    return new NotificationChannelFactory(resources());
  }

  private NotificationFactory notificationFactory() {
    return new NotificationFactory(context(), defaultNotificationConfigParser(), serviceNotificationConfigParser());
  }

  private OneTimeShowPrivacyPolicyRepository oneTimeShowPrivacyPolicyRepository() {
    return new OneTimeShowPrivacyPolicyRepository(storageProvider.get());
  }

  private OnlineRepositoryOnNetworkObserver onlineRepositoryOnNetworkObserver() {
    return new OnlineRepositoryOnNetworkObserver(networkInfoObserverProvider.get());
  }

  private OptinShowOnlyForFreeUserUseCase optinShowOnlyForFreeUserUseCase() {
    return new OptinShowOnlyForFreeUserUseCase(provideAppFlags$common_preferences_releaseProvider.get(), userAccountRepository$firebase_auth_releaseProvider.get());
  }

  private OptinShowUseCase optinShowUseCase() {
    return VpnInTouchUseCaseModule_ProvideOptInShowUseCaseFactory.provideOptInShowUseCase(vpnInTouchUseCaseModule, optinShowOnlyForFreeUserUseCase());
  }

  private PackageManager packageManager() {
    return ContextModule_PackageManagerFactory.packageManager(context());
  }

  private PrevVersionPreferences prevVersionPreferences() {
    return new PrevVersionPreferences(context());
  }

  /**
   * Needs the Application object itself rather than context(). Schedulers are requested from
   * appModule on each construction.
   */
  private PtmDispatcher ptmDispatcher() {
    return new PtmDispatcher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideFirebaseConfigProvider.get(), blastHelperProvider.get(), provideKeyValueStorageProvider.get(), vpnProvider.get(), wifiManager(), AppModule_ProvideSchedulersFactory.provideSchedulers(appModule));
  }

  /**
   * Resources come from the Application instance held by applicationContextModule.
   */
  private Resources resources() {
    return ContextModule_ResourcesFactory.resources(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private RestorePurchaseDaemon restorePurchaseDaemon() {
    return new RestorePurchaseDaemon(restorePurchaseUseCase$google_billing_use_case_releaseProvider.get(), AppModule_ProvideSchedulersFactory.provideSchedulers(appModule));
  }

  private RxBroadcastReceiver rxBroadcastReceiver() {
    return AppModule_ProvideRxBroadcastReceiverFactory.provideRxBroadcastReceiver(appModule, context());
  }

  /**
   * Shares the same parser-config provider that injectVITApplication2 reads, so both see whatever
   * instance that provider returns.
   */
  private ServiceNotificationConfigParser serviceNotificationConfigParser() {
    return new ServiceNotificationConfigParser(notificationParserConfigProvider.get());
  }

  /**
   * Guava ImmutableSet keeps insertion order and drops duplicates by equals. If the two daemons
   * compared equal, the set would hold one element. A null from either source makes
   * ImmutableSet.of throw.
   */
  private Set<Daemon> setOfDaemon() {
    return ImmutableSet.<Daemon>of(bindDaemonProvider2.get(), restorePurchaseDaemon());
  }

  private StorageCurrentLocationRepository storageCurrentLocationRepository() {
    // A fresh JsonAdapterFactory is built for each repository, so adapters are not shared with
    // other callers of jsonAdapterFactory().
    return new StorageCurrentLocationRepository(storageProvider.get(), jsonAdapterFactory(), OptimalVirtualLocationModule_ProvideDefaultLocationFactory.provideDefaultLocation());
  }

  private TelephonyManager telephonyManager() {
    return SystemServiceModule.INSTANCE.provideTelephonyManager(context());
  }

  private Time time() {
    // A new AndroidTime is wrapped on every call; no Time instance is kept here.
    return TimeModule_ProvideTime$android_core_releaseFactory.provideTime$android_core_release(new AndroidTime());
  }

  private UiMode uiMode() {
    return ContextModule_UiMode$android_core_releaseFactory.uiMode$android_core_release(androidUiModeProvider.get());
  }

  private UiModeManager uiModeManager() {
    return SystemServiceModule_ProvideUiModeManagerFactory.provideUiModeManager(context());
  }

  private UserAccountPremiumUseCase userAccountPremiumUseCase() {
    // Takes the provider, not an account repository value, so the repository is resolved when the
    // use case asks for it rather than at construction.
    return new UserAccountPremiumUseCase(userAccountRepository$firebase_auth_releaseProvider);
  }

  private UserIdSource userIdSource() {
    return UserIdSourceModule_UserIdSourceFactory.userIdSource(userIdSourceModule, krakenProvider.get());
  }

  /**
   * Each validated use case gets its own asyncAuthValidationUseCase() result, because the method
   * is called separately for login, reset and sign-up.
   */
  private ValidatedLoginUseCase validatedLoginUseCase() {
    return new ValidatedLoginUseCase(userAccountRepository$firebase_auth_releaseProvider.get(), asyncAuthValidationUseCase());
  }

  private ValidatedResetPasswordUseCase validatedResetPasswordUseCase() {
    return new ValidatedResetPasswordUseCase(userAccountRepository$firebase_auth_releaseProvider.get(), asyncAuthValidationUseCase());
  }

  private ValidatedSignUpUseCase validatedSignUpUseCase() {
    // PasswordValidator is constructed inline and never shared between sign-up use cases.
    return new ValidatedSignUpUseCase(userAccountRepository$firebase_auth_releaseProvider.get(), asyncAuthValidationUseCase(), new PasswordValidator(), provideImplementationProvider13.get());
  }

  private ViewBindingFactoryAdapter<LocationScreenItem> viewBindingFactoryAdapterOfLocationScreenItem(
      ) {
    return CityLevelViewModule_ProvideCityLevelAdapterFactory.provideCityLevelAdapter(cityLevelViewModule, cityLevelLocationItemFactory());
  }

  private VpnMetrics vpnMetrics() {
    // Metrics are built from the shared storage provider each time this is called.
    return AppModule_ProvideAppMetricsSpyFactory.provideAppMetricsSpy(appModule, storageProvider.get());
  }

  private VpnSettingsPreferences vpnSettingsPreferences() {
    return new VpnSettingsPreferences(storageProvider.get(), provideToggleStates$vpn_auto_connect_repository_releaseProvider.get());
  }

  private WifiManager wifiManager() {
    // The system service is looked up from context() on every call instead of being cached.
    return SystemServiceModule_ProvideWiFiManagerFactory.provideWiFiManager(context());
  }
}
