/*
 * Dagger factory that builds LocationPreferencesRepository from six dependencies: storage, an
 * Android context, an IP API, the VPN connection state repository, app schedulers and debug
 * preferences. A component obtains one factory through create(). Each get() then pulls a value
 * from every provider and hands them to newInstance, which calls the constructor directly. Callers
 * that already hold the six dependencies can call the static newInstance themselves and skip the
 * providers.
 */
package com.anchorfree.userlocationrepository;

import android.content.Context;

import com.anchorfree.architecture.api.IpApi;
import com.anchorfree.architecture.repositories.VpnConnectionStateRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.debugpreferenceconfig.DebugPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationPreferencesRepository_Factory implements Factory<LocationPreferencesRepository> {
  /**
   * Providers are stored instead of resolved values, so dependencies are fetched only when get()
   * runs. Whether repeated calls see the same objects depends on how each provider is scoped in
   * the component.
   */
  private final Provider<Storage> storageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IpApi> eliteIpApiProvider;

  private final Provider<VpnConnectionStateRepository> vpnConnectionStateRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public LocationPreferencesRepository_Factory(Provider<Storage> storageProvider,
      Provider<Context> contextProvider, Provider<IpApi> eliteIpApiProvider,
      Provider<VpnConnectionStateRepository> vpnConnectionStateRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
    this.eliteIpApiProvider = eliteIpApiProvider;
    this.vpnConnectionStateRepositoryProvider = vpnConnectionStateRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public LocationPreferencesRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order. A provider that throws stops the build before the repository is
    // constructed.
    return newInstance(storageProvider.get(), contextProvider.get(), eliteIpApiProvider.get(), vpnConnectionStateRepositoryProvider.get(), appSchedulersProvider.get(), debugPreferencesProvider.get());
  }

  public static LocationPreferencesRepository_Factory create(Provider<Storage> storageProvider,
      Provider<Context> contextProvider, Provider<IpApi> eliteIpApiProvider,
      Provider<VpnConnectionStateRepository> vpnConnectionStateRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new LocationPreferencesRepository_Factory(storageProvider, contextProvider, eliteIpApiProvider, vpnConnectionStateRepositoryProvider, appSchedulersProvider, debugPreferencesProvider);
  }

  /**
   * Arguments are passed by position to the LocationPreferencesRepository constructor, so their
   * order must match its parameter list exactly.
   */
  public static LocationPreferencesRepository newInstance(Storage storage, Context context,
      IpApi eliteIpApi, VpnConnectionStateRepository vpnConnectionStateRepository,
      AppSchedulers appSchedulers, DebugPreferences debugPreferences) {
    return new LocationPreferencesRepository(storage, context, eliteIpApi, vpnConnectionStateRepository, appSchedulers, debugPreferences);
  }
}
