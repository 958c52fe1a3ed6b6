/*
 * Builds VpnConnectionHandlerDaemon, the class with the most dependencies here, from fifteen
 * Providers. get() resolves every Provider in field order and passes the values to newInstance,
 * which calls the constructor with the same fifteen arguments in the same order. Several inputs
 * come from other bindings shown in this document. VpnConnectionStateRepository resolves to
 * VpnConnectionStateRepositoryImpl through VpnConnectionRepositoryModule. VpnCustomParamsSource
 * comes from VpnCustomParamsSource_AssistedOptionalModule, which substitutes an EMPTY source when
 * no implementation is bound. The factory keeps no state beyond its Providers. Adding or removing
 * a constructor parameter means changing the field list, the constructor, get(), create() and
 * newInstance together.
 */
package com.anchorfree.vpnconnectionhandler;

import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer;
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer;
import com.anchorfree.architecture.enforcers.VersionEnforcer;
import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.repositories.CurrentLocationRepository;
import com.anchorfree.architecture.repositories.FireshieldToolsStorage;
import com.anchorfree.architecture.repositories.TrafficListener;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.repositories.VpnConnectionStateRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.storage.ConnectionStorage;
import com.anchorfree.architecture.system.Time;
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase;
import com.anchorfree.kraken.vpn.Vpn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VpnConnectionHandlerDaemon_Factory implements Factory<VpnConnectionHandlerDaemon> {
  private final Provider<Vpn> vpnProvider;

  private final Provider<ConnectionStorage> connectionStorageProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  // The field and parameter are named connectionTrafficListener, but the type is the plain
  // TrafficListener binding, so the daemon receives whatever the graph binds for TrafficListener.
  private final Provider<TrafficListener> connectionTrafficListenerProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  // Time is requested from the graph rather than read from the system clock, so the daemon gets
  // its time values from this injected object.
  private final Provider<Time> timeProvider;

  private final Provider<VersionEnforcer> versionEnforcerProvider;

  // This binding never yields an absent value. VpnCustomParamsSource_AssistedOptionalModule
  // returns the bound implementation when one exists and
  // VpnCustomParamsSource.Companion.getEMPTY() otherwise, so the daemon always receives a usable
  // source.
  private final Provider<VpnCustomParamsSource> vpnCustomParamsSourceProvider;

  private final Provider<ConnectionRestrictionEnforcer> connectionRestrictionEnforcerProvider;

  private final Provider<TimeWallRestrictionEnforcer> timeWallRestrictionEnforcerProvider;

  // Resolves through VpnConnectionRepositoryModule to VpnConnectionStateRepositoryImpl. That
  // repository itself needs Vpn, ConnectionStorage and VpnProcessCrashUseCase, which this daemon
  // also receives directly.
  private final Provider<VpnConnectionStateRepository> vpnConnectionStateRepositoryProvider;

  private final Provider<CurrentLocationRepository> currentLocationRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<FireshieldToolsStorage> toolsStorageProvider;

  // VpnConnectionStateRepositoryImpl also receives VpnProcessCrashUseCase. Whether the daemon and
  // the repository share one instance depends on the binding's scope.
  private final Provider<VpnProcessCrashUseCase> vpnProcessCrashUseCaseProvider;

  // Only stores the fifteen Providers. No Provider is called until get(), so creating the factory
  // builds none of the dependencies.
  public VpnConnectionHandlerDaemon_Factory(Provider<Vpn> vpnProvider,
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<TrafficListener> connectionTrafficListenerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider, Provider<Time> timeProvider,
      Provider<VersionEnforcer> versionEnforcerProvider,
      Provider<VpnCustomParamsSource> vpnCustomParamsSourceProvider,
      Provider<ConnectionRestrictionEnforcer> connectionRestrictionEnforcerProvider,
      Provider<TimeWallRestrictionEnforcer> timeWallRestrictionEnforcerProvider,
      Provider<VpnConnectionStateRepository> vpnConnectionStateRepositoryProvider,
      Provider<CurrentLocationRepository> currentLocationRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FireshieldToolsStorage> toolsStorageProvider,
      Provider<VpnProcessCrashUseCase> vpnProcessCrashUseCaseProvider) {
    this.vpnProvider = vpnProvider;
    this.connectionStorageProvider = connectionStorageProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.connectionTrafficListenerProvider = connectionTrafficListenerProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.timeProvider = timeProvider;
    this.versionEnforcerProvider = versionEnforcerProvider;
    this.vpnCustomParamsSourceProvider = vpnCustomParamsSourceProvider;
    this.connectionRestrictionEnforcerProvider = connectionRestrictionEnforcerProvider;
    this.timeWallRestrictionEnforcerProvider = timeWallRestrictionEnforcerProvider;
    this.vpnConnectionStateRepositoryProvider = vpnConnectionStateRepositoryProvider;
    this.currentLocationRepositoryProvider = currentLocationRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.toolsStorageProvider = toolsStorageProvider;
    this.vpnProcessCrashUseCaseProvider = vpnProcessCrashUseCaseProvider;
  }

  @Override
  public VpnConnectionHandlerDaemon get() {
    // Each call performs fifteen Provider lookups, left to right, and builds a new daemon. An
    // exception from any Provider stops the lookups that follow it, and no daemon is returned.
    return newInstance(vpnProvider.get(), connectionStorageProvider.get(), appSchedulersProvider.get(), connectionTrafficListenerProvider.get(), appInfoRepositoryProvider.get(), timeProvider.get(), versionEnforcerProvider.get(), vpnCustomParamsSourceProvider.get(), connectionRestrictionEnforcerProvider.get(), timeWallRestrictionEnforcerProvider.get(), vpnConnectionStateRepositoryProvider.get(), currentLocationRepositoryProvider.get(), userAccountRepositoryProvider.get(), toolsStorageProvider.get(), vpnProcessCrashUseCaseProvider.get());
  }

  // Static entry point the graph uses to obtain a factory. Its parameters must keep the same order
  // as the constructor's.
  public static VpnConnectionHandlerDaemon_Factory create(Provider<Vpn> vpnProvider,
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<TrafficListener> connectionTrafficListenerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider, Provider<Time> timeProvider,
      Provider<VersionEnforcer> versionEnforcerProvider,
      Provider<VpnCustomParamsSource> vpnCustomParamsSourceProvider,
      Provider<ConnectionRestrictionEnforcer> connectionRestrictionEnforcerProvider,
      Provider<TimeWallRestrictionEnforcer> timeWallRestrictionEnforcerProvider,
      Provider<VpnConnectionStateRepository> vpnConnectionStateRepositoryProvider,
      Provider<CurrentLocationRepository> currentLocationRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FireshieldToolsStorage> toolsStorageProvider,
      Provider<VpnProcessCrashUseCase> vpnProcessCrashUseCaseProvider) {
    return new VpnConnectionHandlerDaemon_Factory(vpnProvider, connectionStorageProvider, appSchedulersProvider, connectionTrafficListenerProvider, appInfoRepositoryProvider, timeProvider, versionEnforcerProvider, vpnCustomParamsSourceProvider, connectionRestrictionEnforcerProvider, timeWallRestrictionEnforcerProvider, vpnConnectionStateRepositoryProvider, currentLocationRepositoryProvider, userAccountRepositoryProvider, toolsStorageProvider, vpnProcessCrashUseCaseProvider);
  }

  // Builds a daemon from ready-made objects without any Providers. The argument order follows the
  // daemon's constructor exactly, starting with vpn and ending with vpnProcessCrashUseCase.
  public static VpnConnectionHandlerDaemon newInstance(Vpn vpn,
      ConnectionStorage connectionStorage, AppSchedulers appSchedulers,
      TrafficListener connectionTrafficListener, AppInfoRepository appInfoRepository, Time time,
      VersionEnforcer versionEnforcer, VpnCustomParamsSource vpnCustomParamsSource,
      ConnectionRestrictionEnforcer connectionRestrictionEnforcer,
      TimeWallRestrictionEnforcer timeWallRestrictionEnforcer,
      VpnConnectionStateRepository vpnConnectionStateRepository,
      CurrentLocationRepository currentLocationRepository,
      UserAccountRepository userAccountRepository, FireshieldToolsStorage toolsStorage,
      VpnProcessCrashUseCase vpnProcessCrashUseCase) {
    return new VpnConnectionHandlerDaemon(vpn, connectionStorage, appSchedulers, connectionTrafficListener, appInfoRepository, time, versionEnforcer, vpnCustomParamsSource, connectionRestrictionEnforcer, timeWallRestrictionEnforcer, vpnConnectionStateRepository, currentLocationRepository, userAccountRepository, toolsStorage, vpnProcessCrashUseCase);
  }
}
