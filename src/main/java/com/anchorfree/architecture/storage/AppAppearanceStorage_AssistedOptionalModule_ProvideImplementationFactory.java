/*
 * Dagger factory for AppAppearanceStorage that feeds an Optional from its provider into
 * AppAppearanceStorage_AssistedOptionalModule.provideImplementation. That method unwraps the bound
 * implementation or falls back to the EMPTY instance. The static create and provideImplementation
 * let a component either build the factory or run the step directly.
 */
package com.anchorfree.architecture.storage;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppAppearanceStorage_AssistedOptionalModule_ProvideImplementationFactory implements Factory<AppAppearanceStorage> {
  private final AppAppearanceStorage_AssistedOptionalModule module;

  private final Provider<Optional<AppAppearanceStorage>> optionalProvider;

  public AppAppearanceStorage_AssistedOptionalModule_ProvideImplementationFactory(
      AppAppearanceStorage_AssistedOptionalModule module,
      Provider<Optional<AppAppearanceStorage>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public AppAppearanceStorage get() {
    return provideImplementation(module, optionalProvider.get());
  }

  public static AppAppearanceStorage_AssistedOptionalModule_ProvideImplementationFactory create(
      AppAppearanceStorage_AssistedOptionalModule module,
      Provider<Optional<AppAppearanceStorage>> optionalProvider) {
    return new AppAppearanceStorage_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static AppAppearanceStorage provideImplementation(
      AppAppearanceStorage_AssistedOptionalModule module,
      Optional<AppAppearanceStorage> optional) {
    // Turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
