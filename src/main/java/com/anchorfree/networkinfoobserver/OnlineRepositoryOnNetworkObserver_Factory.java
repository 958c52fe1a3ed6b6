/*
 * Builds OnlineRepositoryOnNetworkObserver objects around a NetworkInfoObserver taken from a
 * provider. create stores the provider, and get resolves it and calls newInstance.
 */
package com.anchorfree.networkinfoobserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnlineRepositoryOnNetworkObserver_Factory implements Factory<OnlineRepositoryOnNetworkObserver> {
  private final Provider<NetworkInfoObserver> networkInfoObserverProvider;

  public OnlineRepositoryOnNetworkObserver_Factory(
      Provider<NetworkInfoObserver> networkInfoObserverProvider) {
    this.networkInfoObserverProvider = networkInfoObserverProvider;
  }

  @Override
  public OnlineRepositoryOnNetworkObserver get() {
    // The provider is consulted on each call, and every call builds a new repository wrapping
    // whatever observer the provider returns.
    return newInstance(networkInfoObserverProvider.get());
  }

  public static OnlineRepositoryOnNetworkObserver_Factory create(
      Provider<NetworkInfoObserver> networkInfoObserverProvider) {
    return new OnlineRepositoryOnNetworkObserver_Factory(networkInfoObserverProvider);
  }

  public static OnlineRepositoryOnNetworkObserver newInstance(
      NetworkInfoObserver networkInfoObserver) {
    return new OnlineRepositoryOnNetworkObserver(networkInfoObserver);
  }
}
