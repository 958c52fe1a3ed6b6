/*
 * Supplies the OnlineRepository binding. It resolves an OnlineRepositoryOnNetworkObserver and
 * passes it to the NetworkObserverModule static method of the same name, whose return value
 * becomes the binding. get resolves the repository from its provider on each call.
 */
package com.anchorfree.networkinfoobserver;

import com.anchorfree.architecture.repositories.OnlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkObserverModule_IsOnlineRepository$network_info_observer_releaseFactory implements Factory<OnlineRepository> {
  /**
   * Typed to the concrete repository class, while get returns the OnlineRepository interface.
   */
  private final Provider<OnlineRepositoryOnNetworkObserver> repositoryProvider;

  public NetworkObserverModule_IsOnlineRepository$network_info_observer_releaseFactory(
      Provider<OnlineRepositoryOnNetworkObserver> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineRepository get() {
    return isOnlineRepository$network_info_observer_release(repositoryProvider.get());
  }

  public static NetworkObserverModule_IsOnlineRepository$network_info_observer_releaseFactory create(
      Provider<OnlineRepositoryOnNetworkObserver> repositoryProvider) {
    return new NetworkObserverModule_IsOnlineRepository$network_info_observer_releaseFactory(repositoryProvider);
  }

  public static OnlineRepository isOnlineRepository$network_info_observer_release(
      OnlineRepositoryOnNetworkObserver repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of the binding never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkObserverModule.isOnlineRepository$network_info_observer_release(repository));
  }
}
