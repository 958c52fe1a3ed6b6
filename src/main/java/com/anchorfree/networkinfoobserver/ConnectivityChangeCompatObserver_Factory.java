/*
 * Builds ConnectivityChangeCompatObserver objects from a ConnectivityManager supplied by a
 * provider. The static create stores the provider, get resolves it and passes the manager to
 * newInstance, and newInstance calls the constructor directly.
 */
package com.anchorfree.networkinfoobserver;

import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectivityChangeCompatObserver_Factory implements Factory<ConnectivityChangeCompatObserver> {
  /**
   * Stored unresolved; it is only queried when get runs.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityChangeCompatObserver_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityChangeCompatObserver get() {
    // Each call asks the provider again and constructs a fresh observer, so repeated calls do not
    // share one instance.
    return newInstance(connectivityManagerProvider.get());
  }

  public static ConnectivityChangeCompatObserver_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityChangeCompatObserver_Factory(connectivityManagerProvider);
  }

  public static ConnectivityChangeCompatObserver newInstance(
      ConnectivityManager connectivityManager) {
    return new ConnectivityChangeCompatObserver(connectivityManager);
  }
}
