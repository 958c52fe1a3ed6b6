/*
 * Dagger factory for FireshieldToolsStorage. get() obtains the Optional from its provider and
 * forwards it, with the held module, to the module's provideImplementation. That method returns
 * either the bound storage or the EMPTY fallback, and a null result raises an exception.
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
public final class FireshieldToolsStorage_AssistedOptionalModule_ProvideImplementationFactory implements Factory<FireshieldToolsStorage> {
  // Module instance needed because provideImplementation is an instance method.
  private final FireshieldToolsStorage_AssistedOptionalModule module;

  private final Provider<Optional<FireshieldToolsStorage>> optionalProvider;

  public FireshieldToolsStorage_AssistedOptionalModule_ProvideImplementationFactory(
      FireshieldToolsStorage_AssistedOptionalModule module,
      Provider<Optional<FireshieldToolsStorage>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public FireshieldToolsStorage get() {
    // The provider is queried per call. This factory holds no result of its own.
    return provideImplementation(module, optionalProvider.get());
  }

  public static FireshieldToolsStorage_AssistedOptionalModule_ProvideImplementationFactory create(
      FireshieldToolsStorage_AssistedOptionalModule module,
      Provider<Optional<FireshieldToolsStorage>> optionalProvider) {
    // Builds a new factory each time. The arguments are stored as given.
    return new FireshieldToolsStorage_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static FireshieldToolsStorage provideImplementation(
      FireshieldToolsStorage_AssistedOptionalModule instance,
      Optional<FireshieldToolsStorage> optional) {
    // checkNotNullFromProvides turns a null return into NullPointerException, so injection sites
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(optional));
  }
}
