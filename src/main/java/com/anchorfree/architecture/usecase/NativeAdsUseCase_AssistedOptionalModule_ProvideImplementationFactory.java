/*
 * Creates NativeAdsUseCase instances for injection. It pulls an Optional from the stored provider
 * and delegates to the module's provideImplementation through a static helper that also checks the
 * result for null.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeAdsUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<NativeAdsUseCase> {
  private final NativeAdsUseCase_AssistedOptionalModule module;

  private final Provider<Optional<NativeAdsUseCase>> optionalProvider;

  public NativeAdsUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      NativeAdsUseCase_AssistedOptionalModule module,
      Provider<Optional<NativeAdsUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public NativeAdsUseCase get() {
    // The Optional is re-read on each call and nothing is cached here.
    return provideImplementation(module, optionalProvider.get());
  }

  public static NativeAdsUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      NativeAdsUseCase_AssistedOptionalModule module,
      Provider<Optional<NativeAdsUseCase>> optionalProvider) {
    return new NativeAdsUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static NativeAdsUseCase provideImplementation(
      NativeAdsUseCase_AssistedOptionalModule module,
      Optional<NativeAdsUseCase> optional) {
    // A null from the module method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
