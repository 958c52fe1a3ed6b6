/*
 * Builds an OauthLoginUseCase on demand. The qualified Optional is read from the stored provider
 * and handed with the stored module to provideImplementation, whose static form also fails fast on
 * a null result.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OauthLoginUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<OauthLoginUseCase> {
  private final OauthLoginUseCase_AssistedOptionalModule module;

  private final Provider<Optional<OauthLoginUseCase>> optionalProvider;

  public OauthLoginUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      OauthLoginUseCase_AssistedOptionalModule module,
      Provider<Optional<OauthLoginUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public OauthLoginUseCase get() {
    // Every call re-reads the provider, so no instance is held between calls by this class.
    return provideImplementation(module, optionalProvider.get());
  }

  public static OauthLoginUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      OauthLoginUseCase_AssistedOptionalModule module,
      Provider<Optional<OauthLoginUseCase>> optionalProvider) {
    return new OauthLoginUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static OauthLoginUseCase provideImplementation(
      OauthLoginUseCase_AssistedOptionalModule module,
      Optional<OauthLoginUseCase> optional) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
