/*
 * Supplies the NetworkInfoResolver binding by resolving a NetworkInfoObserver and passing it to
 * the NetworkObserverModule static method of the same name. The method's result is null-checked
 * and returned.
 */
package com.anchorfree.networkinfoobserver;

import com.anchorfree.architecture.repositories.NetworkInfoResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkObserverModule_NetworkInfoResolver$network_info_observer_releaseFactory implements Factory<NetworkInfoResolver> {
  /**
   * The observer is resolved only inside get, not when the factory is built.
   */
  private final Provider<NetworkInfoObserver> observerProvider;

  public NetworkObserverModule_NetworkInfoResolver$network_info_observer_releaseFactory(
      Provider<NetworkInfoObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  @Override
  public NetworkInfoResolver get() {
    return networkInfoResolver$network_info_observer_release(observerProvider.get());
  }

  public static NetworkObserverModule_NetworkInfoResolver$network_info_observer_releaseFactory create(
      Provider<NetworkInfoObserver> observerProvider) {
    return new NetworkObserverModule_NetworkInfoResolver$network_info_observer_releaseFactory(observerProvider);
  }

  public static NetworkInfoResolver networkInfoResolver$network_info_observer_release(
      NetworkInfoObserver observer) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting a null resolver through.
    return Preconditions.checkNotNullFromProvides(NetworkObserverModule.networkInfoResolver$network_info_observer_release(observer));
  }
}
