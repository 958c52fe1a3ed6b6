/*
 * Dagger factory that builds a PtmDispatcher from seven dependencies: the application, Firebase
 * remote config, a VitBlst config helper, key-value storage, the VPN, the Wi-Fi manager and app
 * schedulers. Each get() resolves all seven providers and passes the values to newInstance, which
 * calls the PtmDispatcher constructor in the same order. The @ScopeMetadata carries no scope, and
 * the factory keeps no instance of its own, so every get() produces a new dispatcher.
 */
package com.anchorfree.vpnintouch.transport;

import android.app.Application;
import android.net.wifi.WifiManager;

import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.kraken.vpn.Vpn;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unified.vpn.sdk.KeyValueStorage;
import unified.vpn.sdk.VitBlstConfigHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PtmDispatcher_Factory implements Factory<PtmDispatcher> {
  // Providers are stored instead of values, so each dependency is resolved only when get() runs,
  // not when the factory is built.
  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<VitBlstConfigHelper> blstConfigHelperProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<Vpn> vpnProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public PtmDispatcher_Factory(Provider<Application> applicationProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<VitBlstConfigHelper> blstConfigHelperProvider,
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<Vpn> vpnProvider,
      Provider<WifiManager> wifiManagerProvider, Provider<AppSchedulers> appSchedulersProvider) {
    this.applicationProvider = applicationProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.blstConfigHelperProvider = blstConfigHelperProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.vpnProvider = vpnProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public PtmDispatcher get() {
    // Java evaluates these arguments left to right, so a provider that throws stops construction
    // before any later dependency is requested.
    return newInstance(applicationProvider.get(), firebaseRemoteConfigProvider.get(), blstConfigHelperProvider.get(), keyValueStorageProvider.get(), vpnProvider.get(), wifiManagerProvider.get(), appSchedulersProvider.get());
  }

  // Static creator for the component; it only stores the providers and calls none of them.
  public static PtmDispatcher_Factory create(Provider<Application> applicationProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<VitBlstConfigHelper> blstConfigHelperProvider,
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<Vpn> vpnProvider,
      Provider<WifiManager> wifiManagerProvider, Provider<AppSchedulers> appSchedulersProvider) {
    return new PtmDispatcher_Factory(applicationProvider, firebaseRemoteConfigProvider, blstConfigHelperProvider, keyValueStorageProvider, vpnProvider, wifiManagerProvider, appSchedulersProvider);
  }

  // Builds a dispatcher from values that are already resolved, without touching any provider.
  public static PtmDispatcher newInstance(Application application,
      FirebaseRemoteConfig firebaseRemoteConfig, VitBlstConfigHelper blstConfigHelper,
      KeyValueStorage keyValueStorage, Vpn vpn, WifiManager wifiManager,
      AppSchedulers appSchedulers) {
    return new PtmDispatcher(application, firebaseRemoteConfig, blstConfigHelper, keyValueStorage, vpn, wifiManager, appSchedulers);
  }
}
