/*
 * Dagger factory for TimeWallRepository. get() fetches the Optional from its provider and hands
 * it, with the held module, to provideImplementation, which chooses the bound repository or the
 * EMPTY fallback. A null result causes NullPointerException.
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
public final class TimeWallRepository_AssistedOptionalModule_ProvideImplementationFactory implements Factory<TimeWallRepository> {
  // Module instance needed because provideImplementation is not static.
  private final TimeWallRepository_AssistedOptionalModule module;

  private final Provider<Optional<TimeWallRepository>> optionalProvider;

  public TimeWallRepository_AssistedOptionalModule_ProvideImplementationFactory(
      TimeWallRepository_AssistedOptionalModule module,
      Provider<Optional<TimeWallRepository>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public TimeWallRepository get() {
    // The provider is asked on every call, and this factory keeps no result.
    return provideImplementation(module, optionalProvider.get());
  }

  public static TimeWallRepository_AssistedOptionalModule_ProvideImplementationFactory create(
      TimeWallRepository_AssistedOptionalModule module,
      Provider<Optional<TimeWallRepository>> optionalProvider) {
    return new TimeWallRepository_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static TimeWallRepository provideImplementation(
      TimeWallRepository_AssistedOptionalModule instance,
      Optional<TimeWallRepository> optional) {
    // checkNotNullFromProvides converts a null return into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(optional));
  }
}
