/*
 * Builds TrustedWifiNetworkObserverImpl from six dependencies held as providers. create() wraps
 * the providers, and get() resolves each one and hands the values to newInstance(), which calls
 * the constructor directly. newInstance() can also be used alone when the values are already at
 * hand.
 */
package com.anchorfree.trustedwifinetworksrepository;

import android.content.Context;

import com.anchorfree.architecture.repositories.NetworkInfoResolver;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository;
import com.anchorfree.architecture.repositories.WifiNetworksDataSource;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrustedWifiNetworkObserverImpl_Factory implements Factory<TrustedWifiNetworkObserverImpl> {
  /**
   * Every field is a Provider rather than the value itself, so each dependency is resolved only
   * when get() runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider;

  private final Provider<TrustedWifiNetworksRepository> trustedWifiNetworksRepositoryProvider;

  private final Provider<WifiNetworksDataSource> wifiNetworksDataSourceProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  /**
   * The field and parameter named networkInfoObserver hold a NetworkInfoResolver; the value is
   * passed unchanged as the constructor's last argument.
   */
  private final Provider<NetworkInfoResolver> networkInfoObserverProvider;

  public TrustedWifiNetworkObserverImpl_Factory(Provider<Context> contextProvider,
      Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider,
      Provider<TrustedWifiNetworksRepository> trustedWifiNetworksRepositoryProvider,
      Provider<WifiNetworksDataSource> wifiNetworksDataSourceProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<NetworkInfoResolver> networkInfoObserverProvider) {
    this.contextProvider = contextProvider;
    this.rxBroadcastReceiverProvider = rxBroadcastReceiverProvider;
    this.trustedWifiNetworksRepositoryProvider = trustedWifiNetworksRepositoryProvider;
    this.wifiNetworksDataSourceProvider = wifiNetworksDataSourceProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.networkInfoObserverProvider = networkInfoObserverProvider;
  }

  @Override
  public TrustedWifiNetworkObserverImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // broadcast receiver, repository, data source, schedulers, resolver, and a new observer is
    // built on every call.
    return newInstance(contextProvider.get(), rxBroadcastReceiverProvider.get(), trustedWifiNetworksRepositoryProvider.get(), wifiNetworksDataSourceProvider.get(), appSchedulersProvider.get(), networkInfoObserverProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the providers in the same order and calls none
   * of them.
   */
  public static TrustedWifiNetworkObserverImpl_Factory create(
      Provider<Context> contextProvider, Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider,
      Provider<TrustedWifiNetworksRepository> trustedWifiNetworksRepositoryProvider,
      Provider<WifiNetworksDataSource> wifiNetworksDataSourceProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<NetworkInfoResolver> networkInfoObserverProvider) {
    return new TrustedWifiNetworkObserverImpl_Factory(contextProvider, rxBroadcastReceiverProvider, trustedWifiNetworksRepositoryProvider, wifiNetworksDataSourceProvider, appSchedulersProvider, networkInfoObserverProvider);
  }

  /**
   * The argument order here must match the TrustedWifiNetworkObserverImpl constructor exactly,
   * because values are passed by position with no renaming.
   */
  public static TrustedWifiNetworkObserverImpl newInstance(Context context,
      RxBroadcastReceiver rxBroadcastReceiver,
      TrustedWifiNetworksRepository trustedWifiNetworksRepository,
      WifiNetworksDataSource wifiNetworksDataSource, AppSchedulers appSchedulers,
      NetworkInfoResolver networkInfoObserver) {
    return new TrustedWifiNetworkObserverImpl(context, rxBroadcastReceiver, trustedWifiNetworksRepository, wifiNetworksDataSource, appSchedulers, networkInfoObserver);
  }
}
