/*
 * Creates GroupCountryLocationsUseCase objects with a ServerLocationsUseCase drawn from the stored
 * provider, in the same way as the country-code factory in this package. get resolves the provider
 * and forwards to newInstance. newInstance can also be called directly with an existing use case.
 */
package com.anchorfree.countrylocations;

import com.anchorfree.architecture.usecase.ServerLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupCountryLocationsUseCase_Factory implements Factory<GroupCountryLocationsUseCase> {
  private final Provider<ServerLocationsUseCase> locationsUseCaseProvider;

  public GroupCountryLocationsUseCase_Factory(
      Provider<ServerLocationsUseCase> locationsUseCaseProvider) {
    this.locationsUseCaseProvider = locationsUseCaseProvider;
  }

  @Override
  public GroupCountryLocationsUseCase get() {
    // Each call builds a new use case, and whether both grouping use cases share one
    // ServerLocationsUseCase depends only on how that provider is bound.
    return newInstance(locationsUseCaseProvider.get());
  }

  public static GroupCountryLocationsUseCase_Factory create(
      Provider<ServerLocationsUseCase> locationsUseCaseProvider) {
    return new GroupCountryLocationsUseCase_Factory(locationsUseCaseProvider);
  }

  public static GroupCountryLocationsUseCase newInstance(
      ServerLocationsUseCase locationsUseCase) {
    return new GroupCountryLocationsUseCase(locationsUseCase);
  }
}
