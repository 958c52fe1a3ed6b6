/*
 * Produces a LegacyUserPermissionsUseCase for injection. The module's provideImplementation is
 * applied to whatever Optional the stored provider yields at call time. The shared static helper
 * does the actual work and enforces that the result is non-null.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LegacyUserPermissionsUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<LegacyUserPermissionsUseCase> {
  private final LegacyUserPermissionsUseCase_AssistedOptionalModule module;

  /**
   * Yields the qualified Optional, which is present only when an implementation is bound.
   */
  private final Provider<Optional<LegacyUserPermissionsUseCase>> optionalProvider;

  public LegacyUserPermissionsUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      LegacyUserPermissionsUseCase_AssistedOptionalModule module,
      Provider<Optional<LegacyUserPermissionsUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public LegacyUserPermissionsUseCase get() {
    // The provider is queried on each get, so this class holds no cached result.
    return provideImplementation(module, optionalProvider.get());
  }

  public static LegacyUserPermissionsUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      LegacyUserPermissionsUseCase_AssistedOptionalModule module,
      Provider<Optional<LegacyUserPermissionsUseCase>> optionalProvider) {
    return new LegacyUserPermissionsUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static LegacyUserPermissionsUseCase provideImplementation(
      LegacyUserPermissionsUseCase_AssistedOptionalModule module,
      Optional<LegacyUserPermissionsUseCase> optional) {
    // A null return from the module method fails here with NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
