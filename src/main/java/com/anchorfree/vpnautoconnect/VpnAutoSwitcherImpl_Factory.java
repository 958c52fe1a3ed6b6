/*
 * Builds VpnAutoSwitcherImpl for dependency injection from sixteen Provider fields, one per
 * constructor argument. The constructor and create only store the providers, so nothing is
 * resolved until get is called. get then pulls one value from each provider in declaration order
 * and hands them to newInstance. newInstance calls the VpnAutoSwitcherImpl constructor with the
 * same sixteen arguments in the same order. Callers that already hold every dependency can call
 * newInstance directly and skip the providers entirely.
 */
package com.anchorfree.vpnautoconnect;

import android.content.Context;

import com.anchorfree.architecture.enforcers.VersionEnforcer;
import com.anchorfree.architecture.observers.SystemStateObserver;
import com.anchorfree.architecture.repositories.NetworkInfoResolver;
import com.anchorfree.architecture.repositories.OnlineRepository;
import com.anchorfree.architecture.repositories.SmartVpnRepository;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.storage.ConnectionStorage;
import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.architecture.usecase.VpnStartTriggerUseCase;
import com.anchorfree.architecture.vpn.VpnSettingsStorage;
import com.anchorfree.kraken.vpn.Vpn;
import com.anchorfree.toolkit.permissions.AndroidPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VpnAutoSwitcherImpl_Factory implements Factory<VpnAutoSwitcherImpl> {
  /**
   * Each provider field is final and set once in the constructor, and the class keeps no other
   * state, so one factory instance can serve any number of get calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Vpn> vpnProvider;

  /**
   * Holds a NetworkInfoResolver, which becomes the fourth constructor argument, the parameter that
   * newInstance names networkInfoObserver.
   */
  private final Provider<NetworkInfoResolver> networkInfoObserverProvider;

  private final Provider<OnlineRepository> onlineRepositoryProvider;

  private final Provider<AndroidPermissions> androidPermissionsProvider;

  private final Provider<ConnectionStorage> connectionStorageProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<VpnSettingsStorage> vpnSettingsStorageProvider;

  private final Provider<SystemStateObserver> systemStateObserverProvider;

  private final Provider<TrustedWifiNetworksRepository> trustedWifiNetworksRepositoryProvider;

  private final Provider<TrustedWifiNetworkObserver> trustedWifiNetworkObserverProvider;

  private final Provider<SmartVpnRepository> smartVpnRepositoryProvider;

  private final Provider<VpnStartByAppLaunchRepository> vpnStartByAppLaunchRepositoryProvider;

  private final Provider<VersionEnforcer> versionEnforcerProvider;

  /**
   * Supplies the VpnStartTriggerUseCase argument; when the component includes
   * VpnAutoSwitcherModule, that type resolves through VpnStartOnBootTriggerUseCase to
   * StartVpnOnBootUseCase, so the switcher receives a StartVpnOnBootUseCase.
   */
  private final Provider<VpnStartTriggerUseCase> startOnBootTriggerUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory never constructs a
   * dependency; a null provider would only surface when get dereferences it.
   */
  public VpnAutoSwitcherImpl_Factory(Provider<Context> contextProvider,
      Provider<Storage> storageProvider, Provider<Vpn> vpnProvider,
      Provider<NetworkInfoResolver> networkInfoObserverProvider,
      Provider<OnlineRepository> onlineRepositoryProvider,
      Provider<AndroidPermissions> androidPermissionsProvider,
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<VpnSettingsStorage> vpnSettingsStorageProvider,
      Provider<SystemStateObserver> systemStateObserverProvider,
      Provider<TrustedWifiNetworksRepository> trustedWifiNetworksRepositoryProvider,
      Provider<TrustedWifiNetworkObserver> trustedWifiNetworkObserverProvider,
      Provider<SmartVpnRepository> smartVpnRepositoryProvider,
      Provider<VpnStartByAppLaunchRepository> vpnStartByAppLaunchRepositoryProvider,
      Provider<VersionEnforcer> versionEnforcerProvider,
      Provider<VpnStartTriggerUseCase> startOnBootTriggerUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.vpnProvider = vpnProvider;
    this.networkInfoObserverProvider = networkInfoObserverProvider;
    this.onlineRepositoryProvider = onlineRepositoryProvider;
    this.androidPermissionsProvider = androidPermissionsProvider;
    this.connectionStorageProvider = connectionStorageProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.vpnSettingsStorageProvider = vpnSettingsStorageProvider;
    this.systemStateObserverProvider = systemStateObserverProvider;
    this.trustedWifiNetworksRepositoryProvider = trustedWifiNetworksRepositoryProvider;
    this.trustedWifiNetworkObserverProvider = trustedWifiNetworkObserverProvider;
    this.smartVpnRepositoryProvider = smartVpnRepositoryProvider;
    this.vpnStartByAppLaunchRepositoryProvider = vpnStartByAppLaunchRepositoryProvider;
    this.versionEnforcerProvider = versionEnforcerProvider;
    this.startOnBootTriggerUseCaseProvider = startOnBootTriggerUseCaseProvider;
  }

  /**
   * Calls every provider's get on each invocation and never caches the result, so two calls return
   * two distinct VpnAutoSwitcherImpl objects unless an enclosing scope caches them; whether an
   * individual dependency is shared depends on how its own provider is bound.
   */
  @Override
  public VpnAutoSwitcherImpl get() {
    // Providers are read left to right, so context is resolved first and the start trigger use
    // case last, and any side effects of building those dependencies happen in that order.
    return newInstance(contextProvider.get(), storageProvider.get(), vpnProvider.get(), networkInfoObserverProvider.get(), onlineRepositoryProvider.get(), androidPermissionsProvider.get(), connectionStorageProvider.get(), appSchedulersProvider.get(), vpnSettingsStorageProvider.get(), systemStateObserverProvider.get(), trustedWifiNetworksRepositoryProvider.get(), trustedWifiNetworkObserverProvider.get(), smartVpnRepositoryProvider.get(), vpnStartByAppLaunchRepositoryProvider.get(), versionEnforcerProvider.get(), startOnBootTriggerUseCaseProvider.get());
  }

  /**
   * Static entry point taking the same sixteen providers as the constructor, in the same order; it
   * adds no checks and only wraps them in a new factory.
   */
  public static VpnAutoSwitcherImpl_Factory create(Provider<Context> contextProvider,
      Provider<Storage> storageProvider, Provider<Vpn> vpnProvider,
      Provider<NetworkInfoResolver> networkInfoObserverProvider,
      Provider<OnlineRepository> onlineRepositoryProvider,
      Provider<AndroidPermissions> androidPermissionsProvider,
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<VpnSettingsStorage> vpnSettingsStorageProvider,
      Provider<SystemStateObserver> systemStateObserverProvider,
      Provider<TrustedWifiNetworksRepository> trustedWifiNetworksRepositoryProvider,
      Provider<TrustedWifiNetworkObserver> trustedWifiNetworkObserverProvider,
      Provider<SmartVpnRepository> smartVpnRepositoryProvider,
      Provider<VpnStartByAppLaunchRepository> vpnStartByAppLaunchRepositoryProvider,
      Provider<VersionEnforcer> versionEnforcerProvider,
      Provider<VpnStartTriggerUseCase> startOnBootTriggerUseCaseProvider) {
    return new VpnAutoSwitcherImpl_Factory(contextProvider, storageProvider, vpnProvider, networkInfoObserverProvider, onlineRepositoryProvider, androidPermissionsProvider, connectionStorageProvider, appSchedulersProvider, vpnSettingsStorageProvider, systemStateObserverProvider, trustedWifiNetworksRepositoryProvider, trustedWifiNetworkObserverProvider, smartVpnRepositoryProvider, vpnStartByAppLaunchRepositoryProvider, versionEnforcerProvider, startOnBootTriggerUseCaseProvider);
  }

  /**
   * Constructs the switcher from already-resolved values without touching any provider; this is
   * the single place that maps the factory's argument order onto the VpnAutoSwitcherImpl
   * constructor, so both lists must change together.
   */
  public static VpnAutoSwitcherImpl newInstance(Context context, Storage storage, Vpn vpn,
      NetworkInfoResolver networkInfoObserver, OnlineRepository onlineRepository,
      AndroidPermissions androidPermissions, ConnectionStorage connectionStorage,
      AppSchedulers appSchedulers, VpnSettingsStorage vpnSettingsStorage,
      SystemStateObserver systemStateObserver,
      TrustedWifiNetworksRepository trustedWifiNetworksRepository,
      TrustedWifiNetworkObserver trustedWifiNetworkObserver,
      SmartVpnRepository smartVpnRepository,
      VpnStartByAppLaunchRepository vpnStartByAppLaunchRepository, VersionEnforcer versionEnforcer,
      VpnStartTriggerUseCase startOnBootTriggerUseCase) {
    return new VpnAutoSwitcherImpl(context, storage, vpn, networkInfoObserver, onlineRepository, androidPermissions, connectionStorage, appSchedulers, vpnSettingsStorage, systemStateObserver, trustedWifiNetworksRepository, trustedWifiNetworkObserver, smartVpnRepository, vpnStartByAppLaunchRepository, versionEnforcer, startOnBootTriggerUseCase);
  }
}
