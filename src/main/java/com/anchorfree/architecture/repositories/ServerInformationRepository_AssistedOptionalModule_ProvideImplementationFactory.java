/*
 * Dagger factory for ServerInformationRepository. get() takes the Optional from its provider and
 * calls the held module's provideImplementation, which returns the bound repository or the EMPTY
 * fallback. A null return raises NullPointerException, so callers receive a non-null value or an
 * exception.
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
public final class ServerInformationRepository_AssistedOptionalModule_ProvideImplementationFactory implements Factory<ServerInformationRepository> {
  // Needed because provideImplementation is an instance method.
  private final ServerInformationRepository_AssistedOptionalModule module;

  // Yields the qualified Optional, which may be absent.
  private final Provider<Optional<ServerInformationRepository>> optionalProvider;

  public ServerInformationRepository_AssistedOptionalModule_ProvideImplementationFactory(
      ServerInformationRepository_AssistedOptionalModule module,
      Provider<Optional<ServerInformationRepository>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public ServerInformationRepository get() {
    // The Optional is fetched afresh each call. Caching, if any, comes from the component, not
    // this class.
    return provideImplementation(module, optionalProvider.get());
  }

  public static ServerInformationRepository_AssistedOptionalModule_ProvideImplementationFactory create(
      ServerInformationRepository_AssistedOptionalModule module,
      Provider<Optional<ServerInformationRepository>> optionalProvider) {
    return new ServerInformationRepository_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static ServerInformationRepository provideImplementation(
      ServerInformationRepository_AssistedOptionalModule instance,
      Optional<ServerInformationRepository> optional) {
    // checkNotNullFromProvides rejects a null return with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(optional));
  }
}
