/*
 * Dagger factory that yields a WindowStateRepository by taking an Optional from its provider and
 * passing it, with the module instance, to the module's provideImplementation. The instance get()
 * and the static provideImplementation run the same step, so a generated component can call either
 * one.
 */
package com.anchorfree.architecture.repositories;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class WindowStateRepository_AssistedOptionalModule_ProvideImplementationFactory implements Factory<WindowStateRepository> {
  private final WindowStateRepository_AssistedOptionalModule module;

  private final Provider<Optional<WindowStateRepository>> optionalProvider;

  public WindowStateRepository_AssistedOptionalModule_ProvideImplementationFactory(
      WindowStateRepository_AssistedOptionalModule module,
      Provider<Optional<WindowStateRepository>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public WindowStateRepository get() {
    // Asks the provider again on every call, and this factory keeps no copy of the result.
    return provideImplementation(module, optionalProvider.get());
  }

  public static WindowStateRepository_AssistedOptionalModule_ProvideImplementationFactory create(
      WindowStateRepository_AssistedOptionalModule module,
      Provider<Optional<WindowStateRepository>> optionalProvider) {
    return new WindowStateRepository_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static WindowStateRepository provideImplementation(
      WindowStateRepository_AssistedOptionalModule module,
      Optional<WindowStateRepository> optional) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
