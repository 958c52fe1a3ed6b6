/*
 * Dagger factory for SeenFeaturesRepository. get() obtains the Optional from its provider and
 * forwards it with the held module to provideImplementation. That method returns the bound
 * repository or the EMPTY fallback. A null result is turned into an exception before it is handed
 * out.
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
public final class SeenFeaturesRepository_AssistedOptionalModule_ProvideImplementationFactory implements Factory<SeenFeaturesRepository> {
  // Module instance required because the providing method is not static.
  private final SeenFeaturesRepository_AssistedOptionalModule module;

  // Supplies the possibly absent qualified implementation.
  private final Provider<Optional<SeenFeaturesRepository>> optionalProvider;

  public SeenFeaturesRepository_AssistedOptionalModule_ProvideImplementationFactory(
      SeenFeaturesRepository_AssistedOptionalModule module,
      Provider<Optional<SeenFeaturesRepository>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public SeenFeaturesRepository get() {
    // The provider and the module method run on each call. This factory caches nothing.
    return provideImplementation(module, optionalProvider.get());
  }

  public static SeenFeaturesRepository_AssistedOptionalModule_ProvideImplementationFactory create(
      SeenFeaturesRepository_AssistedOptionalModule module,
      Provider<Optional<SeenFeaturesRepository>> optionalProvider) {
    return new SeenFeaturesRepository_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static SeenFeaturesRepository provideImplementation(
      SeenFeaturesRepository_AssistedOptionalModule instance,
      Optional<SeenFeaturesRepository> optional) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(optional));
  }
}
