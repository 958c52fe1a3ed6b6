/*
 * Assembles NetworkInfoObserver instances from six dependencies: a Context, the connectivity,
 * telephony and Wi-Fi managers, an RxBroadcastReceiver and AppSchedulers. The factory keeps one
 * provider per dependency. The static create only stores those providers. get resolves all six and
 * forwards them to newInstance, which calls the NetworkInfoObserver constructor.
 */
package com.anchorfree.networkinfoobserver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkInfoObserver_Factory implements Factory<NetworkInfoObserver> {
  /**
   * None of the six provider fields is queried in the constructor; each is resolved only inside
   * get, so building the factory never triggers creation of its dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public NetworkInfoObserver_Factory(Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.rxBroadcastReceiverProvider = rxBroadcastReceiverProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public NetworkInfoObserver get() {
    // All six providers are queried on every call, in constructor-parameter order, and a new
    // observer is built each time. If a single shared observer is wanted, it has to come from
    // whatever holds this factory, not from get.
    return newInstance(contextProvider.get(), connectivityManagerProvider.get(), telephonyManagerProvider.get(), wifiManagerProvider.get(), rxBroadcastReceiverProvider.get(), appSchedulersProvider.get());
  }

  public static NetworkInfoObserver_Factory create(Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new NetworkInfoObserver_Factory(contextProvider, connectivityManagerProvider, telephonyManagerProvider, wifiManagerProvider, rxBroadcastReceiverProvider, appSchedulersProvider);
  }

  /**
   * Skips the providers entirely, so code that already holds concrete managers and schedulers can
   * build an observer directly. The arguments go to the constructor unchanged.
   */
  public static NetworkInfoObserver newInstance(Context context,
      ConnectivityManager connectivityManager, TelephonyManager telephonyManager,
      WifiManager wifiManager, RxBroadcastReceiver rxBroadcastReceiver, AppSchedulers appSchedulers) {
    return new NetworkInfoObserver(context, connectivityManager, telephonyManager, wifiManager, rxBroadcastReceiver, appSchedulers);
  }
}
