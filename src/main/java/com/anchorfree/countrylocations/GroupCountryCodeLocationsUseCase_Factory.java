/*
 * Creates GroupCountryCodeLocationsUseCase objects for injection, passing in a
 * ServerLocationsUseCase taken from a provider. The factory keeps only that provider, and get
 * resolves it on every call. A new use case is built each time, while the ServerLocationsUseCase
 * may be shared or fresh depending on how its provider is bound.
 */
package com.anchorfree.countrylocations;

import com.anchorfree.architecture.usecase.ServerLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupCountryCodeLocationsUseCase_Factory implements Factory<GroupCountryCodeLocationsUseCase> {
  private final Provider<ServerLocationsUseCase> locationsUseCaseProvider;

  public GroupCountryCodeLocationsUseCase_Factory(
      Provider<ServerLocationsUseCase> locationsUseCaseProvider) {
    this.locationsUseCaseProvider = locationsUseCaseProvider;
  }

  @Override
  public GroupCountryCodeLocationsUseCase get() {
    // The provider is resolved here rather than in the constructor, so the dependency is not
    // created until the first request.
    return newInstance(locationsUseCaseProvider.get());
  }

  public static GroupCountryCodeLocationsUseCase_Factory create(
      Provider<ServerLocationsUseCase> locationsUseCaseProvider) {
    return new GroupCountryCodeLocationsUseCase_Factory(locationsUseCaseProvider);
  }

  public static GroupCountryCodeLocationsUseCase newInstance(
      ServerLocationsUseCase locationsUseCase) {
    return new GroupCountryCodeLocationsUseCase(locationsUseCase);
  }
}
