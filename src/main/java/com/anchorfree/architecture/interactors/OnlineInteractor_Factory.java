/*
 * Dagger factory that builds an OnlineInteractor from an OnlineRepository supplied by its provider
 * on every get call.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.repositories.OnlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnlineInteractor_Factory implements Factory<OnlineInteractor> {
  private final Provider<OnlineRepository> onlineRepositoryProvider;

  public OnlineInteractor_Factory(Provider<OnlineRepository> onlineRepositoryProvider) {
    this.onlineRepositoryProvider = onlineRepositoryProvider;
  }

  @Override
  public OnlineInteractor get() {
    // A new interactor is made per call. The repository instance is whatever its own binding
    // yields, shared only if that binding is scoped.
    return newInstance(onlineRepositoryProvider.get());
  }

  public static OnlineInteractor_Factory create(
      Provider<OnlineRepository> onlineRepositoryProvider) {
    return new OnlineInteractor_Factory(onlineRepositoryProvider);
  }

  public static OnlineInteractor newInstance(OnlineRepository onlineRepository) {
    return new OnlineInteractor(onlineRepository);
  }
}
