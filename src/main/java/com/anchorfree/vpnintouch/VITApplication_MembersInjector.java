/*
 * Fills the dependency fields of a VITApplication from eleven Providers that are supplied once,
 * through the constructor or the static create factory. injectMembers calls get() on nine of them
 * and passes each result to a static setter that writes one field. The wake job scheduler and
 * debug tree Providers are stored without being resolved, so the application decides when to call
 * get() on them. The setters assign fields directly, so those fields must be visible from this
 * package.
 */
package com.anchorfree.vpnintouch;

import com.anchorfree.architecture.BufferedDebugTree;
import com.anchorfree.architecture.loaders.LocationImageLoader;
import com.anchorfree.architecture.vpn.TransportsDispatcher;
import com.anchorfree.architecture.vpn.VpnAutoSwitcher;
import com.anchorfree.notifications.DefaultNotificationParserConfig;
import com.anchorfree.notifications.NotificationProvider;
import com.anchorfree.ucrtracking.Ucr;
import com.anchorfree.vpnintouch.migration.AppVersionMigration;
import com.anchorfree.vpnintouch.transport.PtmDispatcher;
import com.anchorfree.wakeservice.WakeJobScheduler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VITApplication_MembersInjector implements MembersInjector<VITApplication> {
  /**
   * Each Provider is kept for the injector's lifetime, and every injectMembers call makes a fresh
   * get() on it. Whether repeated calls return the same object depends on how each Provider is
   * bound.
   */
  private final Provider<VpnAutoSwitcher> vpnAutoSwitcherProvider;

  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<DefaultNotificationParserConfig> defaultNotificationParserConfigProvider;

  private final Provider<WakeJobScheduler> wakeJobSchedulerProvider;

  private final Provider<TransportsDispatcher> transportDispatcherProvider;

  private final Provider<PtmDispatcher> ptmDispatcherProvider;

  private final Provider<RateConditionsStorage> rateConditionsProvider;

  private final Provider<AppVersionMigration> appVersionMigrationProvider;

  private final Provider<LocationImageLoader> imageLoaderProvider;

  private final Provider<BufferedDebugTree> debugTreeProvider;

  private final Provider<Ucr> ucrProvider;

  /**
   * Stores the Providers without calling them, so no dependency is built until injectMembers runs.
   */
  public VITApplication_MembersInjector(
      Provider<VpnAutoSwitcher> vpnAutoSwitcherProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<DefaultNotificationParserConfig> defaultNotificationParserConfigProvider,
      Provider<WakeJobScheduler> wakeJobSchedulerProvider,
      Provider<TransportsDispatcher> transportDispatcherProvider,
      Provider<PtmDispatcher> ptmDispatcherProvider,
      Provider<RateConditionsStorage> rateConditionsProvider,
      Provider<AppVersionMigration> appVersionMigrationProvider,
      Provider<LocationImageLoader> imageLoaderProvider,
      Provider<BufferedDebugTree> debugTreeProvider,
      Provider<Ucr> ucrProvider) {
    this.vpnAutoSwitcherProvider = vpnAutoSwitcherProvider;
    this.notificationProvider = notificationProvider;
    this.defaultNotificationParserConfigProvider = defaultNotificationParserConfigProvider;
    this.wakeJobSchedulerProvider = wakeJobSchedulerProvider;
    this.transportDispatcherProvider = transportDispatcherProvider;
    this.ptmDispatcherProvider = ptmDispatcherProvider;
    this.rateConditionsProvider = rateConditionsProvider;
    this.appVersionMigrationProvider = appVersionMigrationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.debugTreeProvider = debugTreeProvider;
    this.ucrProvider = ucrProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface. It only
   * forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<VITApplication> create(
      Provider<VpnAutoSwitcher> vpnAutoSwitcherProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<DefaultNotificationParserConfig> defaultNotificationParserConfigProvider,
      Provider<WakeJobScheduler> wakeJobSchedulerProvider,
      Provider<TransportsDispatcher> transportDispatcherProvider,
      Provider<PtmDispatcher> ptmDispatcherProvider,
      Provider<RateConditionsStorage> rateConditionsProvider,
      Provider<AppVersionMigration> appVersionMigrationProvider,
      Provider<LocationImageLoader> imageLoaderProvider,
      Provider<BufferedDebugTree> debugTreeProvider,
      Provider<Ucr> ucrProvider) {
    return new VITApplication_MembersInjector(vpnAutoSwitcherProvider, notificationProvider, defaultNotificationParserConfigProvider, wakeJobSchedulerProvider, transportDispatcherProvider, ptmDispatcherProvider, rateConditionsProvider, appVersionMigrationProvider, imageLoaderProvider, debugTreeProvider, ucrProvider);
  }

  /**
   * Resolves and assigns the fields in a fixed order, so any side effects of building a dependency
   * happen in this order, with the auto switcher first and Ucr last. If a get() throws, the
   * sequence stops: fields already set keep their values and later fields stay unassigned.
   */
  @Override
  public void injectMembers(VITApplication instance) {
    injectVpnAutoSwitcher(instance, vpnAutoSwitcherProvider.get());
    injectNotificationProvider(instance, notificationProvider.get());
    injectDefaultNotificationParserConfig(instance, defaultNotificationParserConfigProvider.get());
    // The Provider itself is injected rather than its value, so no WakeJobScheduler is built
    // during injection. The application calls get() later, as often as it needs.
    injectWakeJobScheduler(instance, wakeJobSchedulerProvider);
    injectTransportDispatcher(instance, transportDispatcherProvider.get());
    injectPtmDispatcher(instance, ptmDispatcherProvider.get());
    injectRateConditions(instance, rateConditionsProvider.get());
    injectAppVersionMigration(instance, appVersionMigrationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // Like the wake job scheduler, the debug tree is handed over as an unresolved Provider.
    injectDebugTree(instance, debugTreeProvider);
    injectUcr(instance, ucrProvider.get());
  }

  /**
   * Each static setter writes exactly one VITApplication field, and the annotation names that
   * field. A caller can set a single field this way without supplying the other ten Providers.
   */
  @InjectedFieldSignature("com.anchorfree.vpnintouch.VITApplication.vpnAutoSwitcher")
  public static void injectVpnAutoSwitcher(VITApplication instance, VpnAutoSwitcher vpnAutoSwitcher) {
    instance.vpnAutoSwitcher = vpnAutoSwitcher;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.VITApplication.notificationProvider")
  public static void injectNotificationProvider(VITApplication instance,
      NotificationProvider notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.VITApplication.defaultNotificationParserConfig")
  public static void injectDefaultNotificationParserConfig(VITApplication instance,
      DefaultNotificationParserConfig defaultNotificationParserConfig) {
    instance.defaultNotificationParserConfig = defaultNotificationParserConfig;
  }

  /**
   * Takes a Provider rather than a WakeJobScheduler, because the target field itself has a
   * Provider type.
   */
  @InjectedFieldSignature("com.anchorfree.vpnintouch.VITApplication.wakeJobScheduler")
  public static void injectWakeJobScheduler(VITApplication instance,
      Provider<WakeJobScheduler> wakeJobScheduler) {
    instance.wakeJobScheduler = wakeJobScheduler;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.VITApplication.transportDispatcher")
  public static void injectTransportDispatcher(VITApplication instance,
      TransportsDispatcher transportDispatcher) {
    instance.transportDispatcher = transportDispatcher;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.VITApplication.ptmDispatcher")
  public static void injectPtmDispatcher(VITApplication instance, PtmDispatcher ptmDispatcher) {
    instance.ptmDispatcher = ptmDispatcher;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.VITApplication.rateConditions")
  public static void injectRateConditions(VITApplication instance,
      RateConditionsStorage rateConditions) {
    instance.rateConditions = rateConditions;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.VITApplication.appVersionMigration")
  public static void injectAppVersionMigration(VITApplication instance,
      AppVersionMigration appVersionMigration) {
    instance.appVersionMigration = appVersionMigration;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.VITApplication.imageLoader")
  public static void injectImageLoader(VITApplication instance, LocationImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Also takes a Provider, matching the Provider-typed debugTree field.
   */
  @InjectedFieldSignature("com.anchorfree.vpnintouch.VITApplication.debugTree")
  public static void injectDebugTree(VITApplication instance,
      Provider<BufferedDebugTree> debugTree) {
    instance.debugTree = debugTree;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.VITApplication.ucr")
  public static void injectUcr(VITApplication instance, Ucr ucr) {
    instance.ucr = ucr;
  }
}
