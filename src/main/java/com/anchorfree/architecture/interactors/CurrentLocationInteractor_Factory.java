/*
 * Dagger factory that wraps a CurrentLocationRepository in a new CurrentLocationInteractor on each
 * get call, with static create and newInstance for generated components.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.repositories.CurrentLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CurrentLocationInteractor_Factory implements Factory<CurrentLocationInteractor> {
  /**
   * Held as a Provider so the repository is resolved lazily, at get time rather than when the
   * factory is built.
   */
  private final Provider<CurrentLocationRepository> locationsRepositoryProvider;

  public CurrentLocationInteractor_Factory(
      Provider<CurrentLocationRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public CurrentLocationInteractor get() {
    return newInstance(locationsRepositoryProvider.get());
  }

  public static CurrentLocationInteractor_Factory create(
      Provider<CurrentLocationRepository> locationsRepositoryProvider) {
    return new CurrentLocationInteractor_Factory(locationsRepositoryProvider);
  }

  public static CurrentLocationInteractor newInstance(
      CurrentLocationRepository locationsRepository) {
    // The repository is passed as is; whether it is shared depends on its own binding's scope.
    return new CurrentLocationInteractor(locationsRepository);
  }
}
