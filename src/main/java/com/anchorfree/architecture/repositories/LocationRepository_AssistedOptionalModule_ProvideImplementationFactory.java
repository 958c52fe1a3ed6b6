/*
 * Dagger factory for LocationRepository. get() reads the Optional from its provider and calls the
 * module's provideImplementation, which returns the bound repository or the EMPTY fallback. The
 * result is checked for null before it is returned.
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
public final class LocationRepository_AssistedOptionalModule_ProvideImplementationFactory implements Factory<LocationRepository> {
  // Held because provideImplementation is an instance method of this module.
  private final LocationRepository_AssistedOptionalModule module;

  private final Provider<Optional<LocationRepository>> optionalProvider;

  public LocationRepository_AssistedOptionalModule_ProvideImplementationFactory(
      LocationRepository_AssistedOptionalModule module,
      Provider<Optional<LocationRepository>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public LocationRepository get() {
    // Every call queries the provider again and re-runs the module method. No instance is kept
    // here.
    return provideImplementation(module, optionalProvider.get());
  }

  public static LocationRepository_AssistedOptionalModule_ProvideImplementationFactory create(
      LocationRepository_AssistedOptionalModule module,
      Provider<Optional<LocationRepository>> optionalProvider) {
    return new LocationRepository_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static LocationRepository provideImplementation(
      LocationRepository_AssistedOptionalModule instance,
      Optional<LocationRepository> optional) {
    // A null from the module method becomes NullPointerException, so injected values are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(optional));
  }
}
