package com.anchorfree.vpnintouch;

import com.anchorfree.androidcore.SharedPreferencesDefaultModule;
import com.anchorfree.androidcore.SystemServiceModule;
import com.anchorfree.androidcore.TimeModule;
import com.anchorfree.architecture.data.MoshiAdapterModule;
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.enforcers.VersionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.notification.TimeWallNotificationFactory_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.FireshieldToolsStorage_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.GooglePlayServicesRepositoryOptionalModule;
import com.anchorfree.architecture.repositories.SmartVpnRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrafficListener_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.implementations.WindowStateRepositoryOptionalModule;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.OauthLoginUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.ProductOrderUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.RateEnforcerUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.SkipAdUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.TimerUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.TrafficUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase_AssistedOptionalModule;
import com.anchorfree.firebase.FirebaseWithSignUpModule;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepositoryModule;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryModule;
import com.anchorfree.networkinfoobserver.NetworkObserverModule;
import com.anchorfree.notifications.NotificationSystemServiceModule;
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseModule;
import com.anchorfree.serverlocationrepository.OptimalVirtualLocationModule;
import com.anchorfree.serverlocations.OptionalSearchLocationConfigModule;
import com.anchorfree.trackersdatabase.TrackersDbModule;
import com.anchorfree.traffichistoryrepository.TrafficHistoryModule;
import com.anchorfree.userlocationrepository.UserLocationRepositoryModule;
import com.anchorfree.vpnconnectionhandler.OptionalsModule;
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource_AssistedOptionalModule;
import com.anchorfree.vpnintouch.dependencies.GoogleBillingModule;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule;
import com.anchorfree.vpnintouch.dependencies.UserIdSourceModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchDaemonsModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchUiModules;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchUseCaseModule;
import com.anchorfree.vpnintouch.transport.TransportsDispatcherModule;
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferencesModule;
import com.anchorfree.wakeservice.WakeServiceModule;
import com.anchorfree.websitedatabase.WebsitesDbModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Application-wide Hilt singleton component. It keeps only the module instances it actually holds
 * on to. Every such field is final, so a module fixed when the component is built stays for the
 * component's whole lifetime and cannot be swapped later.
 */
@DaggerGenerated
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {
  /**
   * Each final field below matches a Builder field of the same name and type. That Builder field
   * is where its value comes from.
   */
  private final PartnerKrakenModule partnerKrakenModule;

  private final VpnSettingsPreferencesModule vpnSettingsPreferencesModule;

  private final TrustedWifiNetworksRepository_AssistedOptionalModule trustedWifiNetworksRepository_AssistedOptionalModule;

  private final TrustedWifiNetworkObserver_AssistedOptionalModule trustedWifiNetworkObserver_AssistedOptionalModule;

  private final SmartVpnRepository_AssistedOptionalModule smartVpnRepository_AssistedOptionalModule;

  private final VpnStartByAppLaunchRepository_AssistedOptionalModule vpnStartByAppLaunchRepository_AssistedOptionalModule;

  private final VersionEnforcer_AssistedOptionalModule versionEnforcer_AssistedOptionalModule;

  private final NotificationSystemServiceModule notificationSystemServiceModule;

  private final TrafficListener_AssistedOptionalModule trafficListener_AssistedOptionalModule;

  private final VpnCustomParamsSource_AssistedOptionalModule vpnCustomParamsSource_AssistedOptionalModule;

  private final TimeWallRestrictionEnforcer_AssistedOptionalModule timeWallRestrictionEnforcer_AssistedOptionalModule;

  private final VpnProcessCrashUseCase_AssistedOptionalModule vpnProcessCrashUseCase_AssistedOptionalModule;

  private final FirebaseUserAccountRepositoryModule firebaseUserAccountRepositoryModule;

  private final FirebaseWithSignUpModule firebaseWithSignUpModule;

  private final UserIdSourceModule userIdSourceModule;

  private final VpnInTouchRepositoriesModule vpnInTouchRepositoriesModule;

  private final FireshieldToolsStorage_AssistedOptionalModule fireshieldToolsStorage_AssistedOptionalModule;

  private final GoogleBillingModule googleBillingModule;

  private final ProductOrderUseCase_AssistedOptionalModule productOrderUseCase_AssistedOptionalModule;

  private final VpnInTouchUseCaseModule vpnInTouchUseCaseModule;

  private final TrafficUseCase_AssistedOptionalModule trafficUseCase_AssistedOptionalModule;

  private final MarketingConsentUseCase_AssistedOptionalModule marketingConsentUseCase_AssistedOptionalModule;

  private final SkipAdUseCase_AssistedOptionalModule skipAdUseCase_AssistedOptionalModule;

  private final TimerUseCase_AssistedOptionalModule timerUseCase_AssistedOptionalModule;

  private final RateEnforcerUseCase_AssistedOptionalModule rateEnforcerUseCase_AssistedOptionalModule;

  /**
   * Collects module instances before the component exists. Every setter returns this, so calls can
   * be chained in any order. Setting the same module twice keeps the last instance, because each
   * setter just overwrites its field.
   */
  public static final class Builder {
    /**
     * Stays null until its setter runs. The setters never store null, so a null field here means
     * no instance was supplied.
     */
    private PartnerKrakenModule partnerKrakenModule;

    private VpnSettingsPreferencesModule vpnSettingsPreferencesModule;

    private TrustedWifiNetworksRepository_AssistedOptionalModule trustedWifiNetworksRepository_AssistedOptionalModule;

    private TrustedWifiNetworkObserver_AssistedOptionalModule trustedWifiNetworkObserver_AssistedOptionalModule;

    private SmartVpnRepository_AssistedOptionalModule smartVpnRepository_AssistedOptionalModule;

    private VersionEnforcer_AssistedOptionalModule versionEnforcer_AssistedOptionalModule;

    private NotificationSystemServiceModule notificationSystemServiceModule;

    private TrafficListener_AssistedOptionalModule trafficListener_AssistedOptionalModule;

    private VpnCustomParamsSource_AssistedOptionalModule vpnCustomParamsSource_AssistedOptionalModule;

    private TimeWallRestrictionEnforcer_AssistedOptionalModule timeWallRestrictionEnforcer_AssistedOptionalModule;

    private VpnProcessCrashUseCase_AssistedOptionalModule vpnProcessCrashUseCase_AssistedOptionalModule;

    private FirebaseUserAccountRepositoryModule firebaseUserAccountRepositoryModule;

    private FirebaseWithSignUpModule firebaseWithSignUpModule;

    private UserIdSourceModule userIdSourceModule;

    private VpnInTouchRepositoriesModule vpnInTouchRepositoriesModule;

    private FireshieldToolsStorage_AssistedOptionalModule fireshieldToolsStorage_AssistedOptionalModule;

    private GoogleBillingModule googleBillingModule;

    private ProductOrderUseCase_AssistedOptionalModule productOrderUseCase_AssistedOptionalModule;

    private VpnInTouchUseCaseModule vpnInTouchUseCaseModule;

    private TrafficUseCase_AssistedOptionalModule trafficUseCase_AssistedOptionalModule;

    private MarketingConsentUseCase_AssistedOptionalModule marketingConsentUseCase_AssistedOptionalModule;

    private SkipAdUseCase_AssistedOptionalModule skipAdUseCase_AssistedOptionalModule;

    private TimerUseCase_AssistedOptionalModule timerUseCase_AssistedOptionalModule;

    private RateEnforcerUseCase_AssistedOptionalModule rateEnforcerUseCase_AssistedOptionalModule;

    @Deprecated
    public Builder oauthLoginUseCase_AssistedOptionalModule(
        OauthLoginUseCase_AssistedOptionalModule oauthLoginUseCase_AssistedOptionalModule) {
      // A null argument still throws NullPointerException, even though the value is discarded.
      // Callers must pass a real instance or remove the call.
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

    public Builder partnerKrakenModule(PartnerKrakenModule partnerKrakenModule) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step. If
      // the argument is null, the exception is thrown before the assignment, so any previously
      // stored module stays in place.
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

    /**
     * Stored like partnerKrakenModule. A later call with another instance replaces this one, and
     * there is no way to go back to null.
     */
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

    /**
     * The _AssistedOptionalModule setters that store their argument follow the same
     * check-then-store rule. None of them accepts null to clear a module set earlier.
     */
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

    /**
     * Only validated. Configuring this instance before passing it changes nothing, because the
     * reference is not kept after the null check.
     */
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

    /**
     * The two Firebase-related setters and userIdSourceModule each keep their argument. Each
     * rejects null the same way and replaces any earlier instance of the same type.
     */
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

    /**
     * Only validated. The argument is discarded after the check.
     */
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

    /**
     * Only validated. No field for this module exists on either the Builder or the component, so
     * it has no effect on the component.
     */
    @Deprecated
    public Builder timeWallNotificationFactory_AssistedOptionalModule(
        TimeWallNotificationFactory_AssistedOptionalModule timeWallNotificationFactory_AssistedOptionalModule) {
      Preconditions.checkNotNull(timeWallNotificationFactory_AssistedOptionalModule);
      return this;
    }

    /**
     * Stored. Passing a different instance later overwrites this one, so the last call before the
     * component is built wins.
     */
    public Builder fireshieldToolsStorage_AssistedOptionalModule(
        FireshieldToolsStorage_AssistedOptionalModule fireshieldToolsStorage_AssistedOptionalModule) {
      this.fireshieldToolsStorage_AssistedOptionalModule = Preconditions.checkNotNull(fireshieldToolsStorage_AssistedOptionalModule);
      return this;
    }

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

    /**
     * Only validated. The argument is not kept after the check.
     */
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

    /**
     * Only validated. The argument is not kept after the check.
     */
    @Deprecated
    public Builder vpnInTouchUiModules(VpnInTouchUiModules vpnInTouchUiModules) {
      Preconditions.checkNotNull(vpnInTouchUiModules);
      return this;
    }

    /**
     * Only validated. A null argument still throws, even though the instance is never stored.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder wakeServiceModule(WakeServiceModule wakeServiceModule) {
      this.wakeServiceModule = Preconditions.checkNotNull(wakeServiceModule);
      return this;
    }

    /**
     * Private, so a Builder can only be created from inside the enclosing component class.
     */
    private Builder() {
    }
  }
}
