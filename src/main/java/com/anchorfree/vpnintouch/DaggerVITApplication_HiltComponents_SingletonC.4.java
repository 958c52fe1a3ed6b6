package com.anchorfree.vpnintouch;

import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.enforcers.VersionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.modules.ActionLauncherModuleHilt;
import com.anchorfree.architecture.modules.DeviceInfoModule;
import com.anchorfree.architecture.repositories.DeviceUiTypesSource_AssistedOptionalModule;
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
import com.anchorfree.firebase.FirebaseAuthModule;
import com.anchorfree.firebase.FirebaseWithSignUpModule;
import com.anchorfree.firebase.core.FirebaseAppModule;
import com.anchorfree.firebase.locationimageloader.FirebaseLocationImageLoaderModule;
import com.anchorfree.firebase.migration.FirebaseAuthMigratorModule;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepositoryModule;
import com.anchorfree.notifications.NotificationSystemServiceModule;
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

import javax.inject.Provider;

/**
 * The singleton-level component for the application. It keeps one instance of each module for its
 * whole lifetime, and every binding made from that module reuses that instance.
 */
@DaggerGenerated
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {
    /**
     * Always refers to this instance; the constructor assigns it before anything else.
     */
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    /**
     * The module fields are final and set once in the constructor, so the component never replaces
     * a module after construction.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final PartnerKrakenModule partnerKrakenModule;

    private final VpnSettingsPreferencesModule vpnSettingsPreferencesModule;

    private final WakeServiceModule wakeServiceModule;

    private final DeviceInfoModule deviceInfoModule;

    private final ActionLauncherModuleHilt actionLauncherModuleHilt;

    private final NotificationSystemServiceModule notificationSystemServiceModule;

    private final GoogleBillingModule googleBillingModule;

    private final FirebaseWithSignUpModule firebaseWithSignUpModule;

    private final FirebaseUserAccountRepositoryModule firebaseUserAccountRepositoryModule;

    private final FirebaseAuthModule firebaseAuthModule;

    private final FirebaseLocationImageLoaderModule firebaseLocationImageLoaderModule;

    private final FirebaseAppModule firebaseAppModule;

    private final UserIdSourceModule userIdSourceModule;

    private final FirebaseAuthMigratorModule firebaseAuthMigratorModule;

    private final VpnCustomParamsSource_AssistedOptionalModule vpnCustomParamsSource_AssistedOptionalModule;

    private final TrafficListener_AssistedOptionalModule trafficListener_AssistedOptionalModule;

    private final TrafficUseCase_AssistedOptionalModule trafficUseCase_AssistedOptionalModule;

    private final ProductOrderUseCase_AssistedOptionalModule productOrderUseCase_AssistedOptionalModule;

    private final DeviceUiTypesSource_AssistedOptionalModule deviceUiTypesSource_AssistedOptionalModule;

    private final FireshieldToolsStorage_AssistedOptionalModule fireshieldToolsStorage_AssistedOptionalModule;

    private final SkipAdUseCase_AssistedOptionalModule skipAdUseCase_AssistedOptionalModule;

    private final ConnectionRestrictionEnforcer_AssistedOptionalModule connectionRestrictionEnforcer_AssistedOptionalModule;

    private final TimeWallRestrictionEnforcer_AssistedOptionalModule timeWallRestrictionEnforcer_AssistedOptionalModule;

    private final VpnProcessCrashUseCase_AssistedOptionalModule vpnProcessCrashUseCase_AssistedOptionalModule;

    private final TimerUseCase_AssistedOptionalModule timerUseCase_AssistedOptionalModule;

    private final RateEnforcerUseCase_AssistedOptionalModule rateEnforcerUseCase_AssistedOptionalModule;

    private final TrustedWifiNetworksRepository_AssistedOptionalModule trustedWifiNetworksRepository_AssistedOptionalModule;

    private final SmartVpnRepository_AssistedOptionalModule smartVpnRepository_AssistedOptionalModule;

    private final VpnStartByAppLaunchRepository_AssistedOptionalModule vpnStartByAppLaunchRepository_AssistedOptionalModule;

    private final TrustedWifiNetworkObserver_AssistedOptionalModule trustedWifiNetworkObserver_AssistedOptionalModule;

    private final VersionEnforcer_AssistedOptionalModule versionEnforcer_AssistedOptionalModule;

    private final VpnInTouchRepositoriesModule vpnInTouchRepositoriesModule;

    private final VpnInTouchUseCaseModule vpnInTouchUseCaseModule;

    private final MarketingConsentUseCase_AssistedOptionalModule marketingConsentUseCase_AssistedOptionalModule;

    private final CityLevelViewModule cityLevelViewModule;

    /**
     * The parameter order differs from the field declaration order; only the call to initialize
     * has to follow this order. No argument is checked for null here, so a null module is stored
     * as given and only fails later, when something reads that field. The constructor is private,
     * so instances can only be created from code inside this class.
     */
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
        // The self reference is set first, before any module field. The component's own field and
        // the reference held by each SwitchingProvider therefore name the same object, and code
        // inside this class can reach the component through one name.
        this.singletonC = this;
        // The assignment order here does not follow the parameter order. Only the fact that all of
        // these assignments come before the initialize call matters.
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
        // Every module field above is assigned before this call and none is touched afterwards, so
        // anything initialize reads through a field already sees the final value. Moving an
        // assignment below this line would leave that field null when initialize runs. The
        // argument list repeats the constructor's parameter order exactly. Each parameter has its
        // own type, so a swapped pair fails to compile instead of silently passing one module in
        // place of another.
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

    /**
     * One provider class serves many bindings, distinguished only by the integer id it is built
     * with. Each instance holds the owning component, so a provider created here can reach all of
     * that component's module fields.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

        /**
         * The id is final, so a provider never changes which binding it stands for once
         * constructed. Two providers with the same id on the same component therefore stand for
         * the same binding.
         */
        private final int id;

        /**
         * Neither argument is validated. A null component is stored as given, and any id value is
         * accepted at construction.
         */
        public SwitchingProvider(DaggerVITApplication_HiltComponents_SingletonC singletonC, int id) {
            this.singletonC = singletonC;
            this.id = id;
        }
    }
}
