/*
 * Dagger factory for GooglePlayServicesRepository. get() takes an Optional of the repository from
 * its provider and passes it to the static method pangoInstalledUseCase on
 * GooglePlayServicesRepositoryOptionalModule. A null result causes an exception.
 */
package com.anchorfree.architecture.repositories;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory implements Factory<GooglePlayServicesRepository> {
  // Source of the Optional handed to the module method on every get().
  private final Provider<Optional<GooglePlayServicesRepository>> repositoryProvider;

  // No module instance is taken, because the providing method is static.
  public GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory(
      Provider<Optional<GooglePlayServicesRepository>> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GooglePlayServicesRepository get() {
    // The Optional is resolved anew per call. No value is cached in this factory.
    return pangoInstalledUseCase(repositoryProvider.get());
  }

  public static GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory create(
      Provider<Optional<GooglePlayServicesRepository>> repositoryProvider) {
    return new GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory(repositoryProvider);
  }

  public static GooglePlayServicesRepository pangoInstalledUseCase(
      Optional<GooglePlayServicesRepository> optional) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(GooglePlayServicesRepositoryOptionalModule.pangoInstalledUseCase(optional));
  }
}
