package com.anchorfree.vpnintouch;

import com.anchorfree.androidcore.AppUpdateModule;
import com.anchorfree.androidcore.ContextModule;
import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.enforcers.VersionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.modules.ActionLauncherModuleHilt;
import com.anchorfree.architecture.modules.DefaultSupportedNotificationsConfigModule;
import com.anchorfree.architecture.modules.DeviceInfoModule;
import com.anchorfree.architecture.repositories.AutoConnectByAppLaunchSettingRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.DeviceUiTypesSource_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.EmptyExperimentsRepositoryModule;
import com.anchorfree.architecture.repositories.FireshieldToolsStorage_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.SmartVpnRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrafficListener_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.ProductOrderUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.RateEnforcerUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.SkipAdUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.TimerUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.TrafficUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase_AssistedOptionalModule;
import com.anchorfree.citylevelselect.CityLevelViewModule;
import com.anchorfree.connectionpreferences.ConnectionStorageModule;
import com.anchorfree.eliteiplocation.EliteIpLocationModule;
import com.anchorfree.firebase.FirebaseAuthModule;
import com.anchorfree.firebase.FirebaseWithSignUpModule;
import com.anchorfree.firebase.core.FirebaseAppModule;
import com.anchorfree.firebase.locationimageloader.FirebaseLocationImageLoaderModule;
import com.anchorfree.firebase.migration.FirebaseAuthMigratorModule;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepositoryModule;
import com.anchorfree.notifications.NotificationSystemServiceModule;
import com.anchorfree.prefs.AppStartEventModule;
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource_AssistedOptionalModule;
import com.anchorfree.vpnintouch.dependencies.AppModule;
import com.anchorfree.vpnintouch.dependencies.GoogleBillingModule;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule;
import com.anchorfree.vpnintouch.dependencies.UserIdSourceModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchUseCaseModule;
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferencesModule;
import com.anchorfree.wakeservice.WakeServiceModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Singleton component holding the module instances. The Builder collects modules,
 * creates defaults for those not given and builds the component.
 */
@DaggerGenerated
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {
  /**
   * Module instances the component keeps for its lifetime. Each is final, and build() never passes
   * null for any of them, so code reading these fields needs no null check.
   */
  private final ApplicationContextModule applicationContextModule;

  private final AppModule appModule;

  private final PartnerKrakenModule partnerKrakenModule;

  private final VpnSettingsPreferencesModule vpnSettingsPreferencesModule;

  private final TrustedWifiNetworksRepository_AssistedOptionalModule trustedWifiNetworksRepository_AssistedOptionalModule;

  private final TrustedWifiNetworkObserver_AssistedOptionalModule trustedWifiNetworkObserver_AssistedOptionalModule;

  private final SmartVpnRepository_AssistedOptionalModule smartVpnRepository_AssistedOptionalModule;

  private final VpnStartByAppLaunchRepository_AssistedOptionalModule vpnStartByAppLaunchRepository_AssistedOptionalModule;

  private final VersionEnforcer_AssistedOptionalModule versionEnforcer_AssistedOptionalModule;

  private final NotificationSystemServiceModule notificationSystemServiceModule;

  private final WakeServiceModule wakeServiceModule;

  private final TrafficListener_AssistedOptionalModule trafficListener_AssistedOptionalModule;

  private final VpnCustomParamsSource_AssistedOptionalModule vpnCustomParamsSource_AssistedOptionalModule;

  private final ConnectionRestrictionEnforcer_AssistedOptionalModule connectionRestrictionEnforcer_AssistedOptionalModule;

  private final TimeWallRestrictionEnforcer_AssistedOptionalModule timeWallRestrictionEnforcer_AssistedOptionalModule;

  private final VpnProcessCrashUseCase_AssistedOptionalModule vpnProcessCrashUseCase_AssistedOptionalModule;

  private final FirebaseUserAccountRepositoryModule firebaseUserAccountRepositoryModule;

  private final FirebaseAppModule firebaseAppModule;

  private final FirebaseWithSignUpModule firebaseWithSignUpModule;

  private final FirebaseAuthMigratorModule firebaseAuthMigratorModule;

  private final FirebaseAuthModule firebaseAuthModule;

  private final UserIdSourceModule userIdSourceModule;

  private final VpnInTouchRepositoriesModule vpnInTouchRepositoriesModule;

  private final FireshieldToolsStorage_AssistedOptionalModule fireshieldToolsStorage_AssistedOptionalModule;

  private final DeviceUiTypesSource_AssistedOptionalModule deviceUiTypesSource_AssistedOptionalModule;

  private final FirebaseLocationImageLoaderModule firebaseLocationImageLoaderModule;

  private final GoogleBillingModule googleBillingModule;

  private final ProductOrderUseCase_AssistedOptionalModule productOrderUseCase_AssistedOptionalModule;

  private final CityLevelViewModule cityLevelViewModule;

  private final VpnInTouchUseCaseModule vpnInTouchUseCaseModule;

  private final TrafficUseCase_AssistedOptionalModule trafficUseCase_AssistedOptionalModule;

  private final DeviceInfoModule deviceInfoModule;

  private final MarketingConsentUseCase_AssistedOptionalModule marketingConsentUseCase_AssistedOptionalModule;

  private final ActionLauncherModuleHilt actionLauncherModuleHilt;

  private final SkipAdUseCase_AssistedOptionalModule skipAdUseCase_AssistedOptionalModule;

  private final TimerUseCase_AssistedOptionalModule timerUseCase_AssistedOptionalModule;

  private final RateEnforcerUseCase_AssistedOptionalModule rateEnforcerUseCase_AssistedOptionalModule;

  public static final class Builder {
    /**
     * A null field here means "not supplied". build() fills every such field with a new default
     * instance, except applicationContextModule, which has no default.
     */
    private ActionLauncherModuleHilt actionLauncherModuleHilt;

    /**
     * The one module build() will not create itself. It must be set through
     * applicationContextModule(...) before build(), or build() throws.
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

    /**
     * Each setter rejects null with a NullPointerException instead of storing it, because build()
     * would read a stored null as "not supplied" and swap in a default. Calling a setter again
     * replaces the earlier instance, so the last call wins.
     */
    public Builder actionLauncherModuleHilt(ActionLauncherModuleHilt actionLauncherModuleHilt) {
      this.actionLauncherModuleHilt = Preconditions.checkNotNull(actionLauncherModuleHilt);
      return this;
    }

    /**
     * Required before build(). This setter is the only way the component gets its
     * ApplicationContextModule.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped. No builder field or component field takes it,
     * so calling this changes nothing about the built component. A null argument still throws, so
     * a caller passing null fails here.
     */
    @Deprecated
    public Builder autoConnectByAppLaunchSettingRepository_AssistedOptionalModule(
        AutoConnectByAppLaunchSettingRepository_AssistedOptionalModule autoConnectByAppLaunchSettingRepository_AssistedOptionalModule) {
      Preconditions.checkNotNull(autoConnectByAppLaunchSettingRepository_AssistedOptionalModule);
      return this;
    }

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

    /**
     * Same rule as the other deprecated setters: null throws, and any other value is not kept.
     */
    @Deprecated
    public Builder connectionStorageModule(ConnectionStorageModule connectionStorageModule) {
      Preconditions.checkNotNull(connectionStorageModule);
      return this;
    }

    /**
     * Null throws; the module passed in is not stored anywhere.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Null throws; the module passed in is not stored anywhere.
     */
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

    /**
     * Null throws; the module passed in is not stored anywhere.
     */
    @Deprecated
    public Builder eliteIpLocationModule(EliteIpLocationModule eliteIpLocationModule) {
      Preconditions.checkNotNull(eliteIpLocationModule);
      return this;
    }

    /**
     * Null throws; the module passed in is not stored anywhere.
     */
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

    /**
     * Null throws; the module passed in is not stored anywhere.
     */
    @Deprecated
    public Builder appStartEventModule(AppStartEventModule appStartEventModule) {
      Preconditions.checkNotNull(appStartEventModule);
      return this;
    }

    /**
     * Null throws; the module passed in is not stored anywhere.
     */
    @Deprecated
    public Builder appUpdateModule(AppUpdateModule appUpdateModule) {
      Preconditions.checkNotNull(appUpdateModule);
      return this;
    }

    /**
     * Fills in unset modules, checks the required one, then constructs the component. The
     * builder's own fields are overwritten with the defaults it creates. A second build() on the
     * same builder therefore hands the same module instances to the new component instead of fresh
     * ones.
     */
    public VITApplication_HiltComponents.SingletonC build() {
      // Defaults are made with no-argument constructors, so each of these module types must keep a
      // no-argument constructor visible from here, or this step stops compiling.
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
      // Throws IllegalStateException if applicationContextModule was never set. The defaults
      // created above are already stored in the builder at that point. Setting the context and
      // calling build() again reuses them.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The defaults after this check are only reached when the context module is present. Apart
      // from that, the order of these null checks has no effect, since each one touches only its
      // own field.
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
      // Arguments are positional and every module type appears once, so swapping two of them fails
      // to compile rather than binding one module in another's place. A new module has to be added
      // to the fields, to build()'s defaults and to this call.
      return new DaggerVITApplication_HiltComponents_SingletonC(appModule, actionLauncherModuleHilt, deviceUiTypesSource_AssistedOptionalModule, deviceInfoModule, firebaseAuthMigratorModule, firebaseAppModule, firebaseLocationImageLoaderModule, firebaseWithSignUpModule, notificationSystemServiceModule, rateEnforcerUseCase_AssistedOptionalModule, smartVpnRepository_AssistedOptionalModule, trustedWifiNetworkObserver_AssistedOptionalModule, trustedWifiNetworksRepository_AssistedOptionalModule, versionEnforcer_AssistedOptionalModule, vpnStartByAppLaunchRepository_AssistedOptionalModule, wakeServiceModule, applicationContextModule, googleBillingModule, productOrderUseCase_AssistedOptionalModule, partnerKrakenModule, marketingConsentUseCase_AssistedOptionalModule, timerUseCase_AssistedOptionalModule, trafficUseCase_AssistedOptionalModule, userIdSourceModule, connectionRestrictionEnforcer_AssistedOptionalModule, fireshieldToolsStorage_AssistedOptionalModule, timeWallRestrictionEnforcer_AssistedOptionalModule, vpnCustomParamsSource_AssistedOptionalModule, vpnProcessCrashUseCase_AssistedOptionalModule, trafficListener_AssistedOptionalModule, vpnSettingsPreferencesModule, vpnInTouchRepositoriesModule, firebaseUserAccountRepositoryModule, firebaseAuthModule, skipAdUseCase_AssistedOptionalModule, cityLevelViewModule, vpnInTouchUseCaseModule);
    }
  }
}
