/*
 * Dagger factory for CurrentLocationRepository. get() pulls an Optional from its provider and
 * passes it, with the module instance, to the module's provideImplementation. A null result is
 * rejected before it is returned.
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
public final class CurrentLocationRepository_AssistedOptionalModule_ProvideImplementationFactory implements Factory<CurrentLocationRepository> {
  // The module whose instance method makes the actual choice. It is kept so that every get() can
  // call it.
  private final CurrentLocationRepository_AssistedOptionalModule module;

  private final Provider<Optional<CurrentLocationRepository>> optionalProvider;

  public CurrentLocationRepository_AssistedOptionalModule_ProvideImplementationFactory(
      CurrentLocationRepository_AssistedOptionalModule module,
      Provider<Optional<CurrentLocationRepository>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public CurrentLocationRepository get() {
    // The Optional is fetched again on each call, and nothing is cached here. Any reuse of the
    // result depends on how the binding is scoped.
    return provideImplementation(module, optionalProvider.get());
  }

  // A static creator. It lets the component wire this factory without calling the constructor
  // directly.
  public static CurrentLocationRepository_AssistedOptionalModule_ProvideImplementationFactory create(
      CurrentLocationRepository_AssistedOptionalModule module,
      Provider<Optional<CurrentLocationRepository>> optionalProvider) {
    return new CurrentLocationRepository_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static CurrentLocationRepository provideImplementation(
      CurrentLocationRepository_AssistedOptionalModule instance,
      Optional<CurrentLocationRepository> optional) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(optional));
  }
}
