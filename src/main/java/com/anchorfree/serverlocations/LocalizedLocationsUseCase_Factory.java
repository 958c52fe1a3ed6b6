/*
 * Supplies LocalizedLocationsUseCase to the dependency graph by combining a LocationsRepository
 * with a LocationNameFactory. create() merely stores the providers. get() resolves both providers
 * when called, and newInstance passes them to the constructor in that order. The repository is the
 * same interface that LocationsRepositoryModule binds to KrakenVirtualLocationsRepository.
 */
package com.anchorfree.serverlocations;

import com.anchorfree.architecture.repositories.LocationsRepository;
import com.anchorfree.architecture.resource.LocationNameFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalizedLocationsUseCase_Factory implements Factory<LocalizedLocationsUseCase> {
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  // Source of the LocationNameFactory handed to the use case alongside the repository.
  private final Provider<LocationNameFactory> locationNameFactoryProvider;

  public LocalizedLocationsUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationNameFactory> locationNameFactoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.locationNameFactoryProvider = locationNameFactoryProvider;
  }

  @Override
  public LocalizedLocationsUseCase get() {
    return newInstance(locationsRepositoryProvider.get(), locationNameFactoryProvider.get());
  }

  public static LocalizedLocationsUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationNameFactory> locationNameFactoryProvider) {
    return new LocalizedLocationsUseCase_Factory(locationsRepositoryProvider, locationNameFactoryProvider);
  }

  // Lets callers build the use case directly from ready instances without going through providers.
  public static LocalizedLocationsUseCase newInstance(LocationsRepository locationsRepository,
      LocationNameFactory locationNameFactory) {
    return new LocalizedLocationsUseCase(locationsRepository, locationNameFactory);
  }
}
