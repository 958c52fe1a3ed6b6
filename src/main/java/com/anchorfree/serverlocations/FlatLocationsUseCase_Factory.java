/*
 * Supplies FlatLocationsUseCase to the dependency graph from a single LocationsRepository
 * provider. When LocationsRepositoryModule is installed, that interface is bound to
 * KrakenVirtualLocationsRepository.
 */
package com.anchorfree.serverlocations;

import com.anchorfree.architecture.repositories.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlatLocationsUseCase_Factory implements Factory<FlatLocationsUseCase> {
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  public FlatLocationsUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public FlatLocationsUseCase get() {
    // The repository is resolved on each call, so each new use case gets whatever instance the
    // repository binding yields at that moment.
    return newInstance(locationsRepositoryProvider.get());
  }

  public static FlatLocationsUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new FlatLocationsUseCase_Factory(locationsRepositoryProvider);
  }

  public static FlatLocationsUseCase newInstance(LocationsRepository locationsRepository) {
    return new FlatLocationsUseCase(locationsRepository);
  }
}
