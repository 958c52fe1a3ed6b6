/*
 * Dagger factory that creates a CountryLocationsInteractor from a country locations use case, the
 * current location repository and connection storage. Each get call pulls one value from every
 * provider and builds a fresh interactor through newInstance. The static create and newInstance
 * let generated code build either the factory or the interactor directly.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.repositories.CountryLocationsUseCase;
import com.anchorfree.architecture.repositories.CurrentLocationRepository;
import com.anchorfree.architecture.storage.ConnectionStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountryLocationsInteractor_Factory implements Factory<CountryLocationsInteractor> {
  private final Provider<CountryLocationsUseCase> countryLocationsUseCaseProvider;

  private final Provider<CurrentLocationRepository> currentLocationRepositoryProvider;

  private final Provider<ConnectionStorage> connectionStorageProvider;

  public CountryLocationsInteractor_Factory(
      Provider<CountryLocationsUseCase> countryLocationsUseCaseProvider,
      Provider<CurrentLocationRepository> currentLocationRepositoryProvider,
      Provider<ConnectionStorage> connectionStorageProvider) {
    this.countryLocationsUseCaseProvider = countryLocationsUseCaseProvider;
    this.currentLocationRepositoryProvider = currentLocationRepositoryProvider;
    this.connectionStorageProvider = connectionStorageProvider;
  }

  @Override
  public CountryLocationsInteractor get() {
    // Providers are read in the same order as the constructor parameters: use case, current
    // location repository, then connection storage.
    return newInstance(countryLocationsUseCaseProvider.get(), currentLocationRepositoryProvider.get(), connectionStorageProvider.get());
  }

  public static CountryLocationsInteractor_Factory create(
      Provider<CountryLocationsUseCase> countryLocationsUseCaseProvider,
      Provider<CurrentLocationRepository> currentLocationRepositoryProvider,
      Provider<ConnectionStorage> connectionStorageProvider) {
    return new CountryLocationsInteractor_Factory(countryLocationsUseCaseProvider, currentLocationRepositoryProvider, connectionStorageProvider);
  }

  public static CountryLocationsInteractor newInstance(
      CountryLocationsUseCase countryLocationsUseCase,
      CurrentLocationRepository currentLocationRepository, ConnectionStorage connectionStorage) {
    // A plain constructor call. The three argument types differ, so the compiler rejects any
    // reordering.
    return new CountryLocationsInteractor(countryLocationsUseCase, currentLocationRepository, connectionStorage);
  }
}
