/*
 * Supplies an InterstitialAdUseCase by reading an Optional from the held provider and passing it,
 * together with the held module instance, to the module's provideImplementation method. The value
 * that comes back is checked for null before it is returned.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InterstitialAdUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<InterstitialAdUseCase> {
  private final InterstitialAdUseCase_AssistedOptionalModule module;

  private final Provider<Optional<InterstitialAdUseCase>> optionalProvider;

  public InterstitialAdUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      InterstitialAdUseCase_AssistedOptionalModule module,
      Provider<Optional<InterstitialAdUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public InterstitialAdUseCase get() {
    // A fresh Optional is fetched on every call, and nothing is stored, so repeated calls build
    // the result anew each time.
    return provideImplementation(module, optionalProvider.get());
  }

  public static InterstitialAdUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      InterstitialAdUseCase_AssistedOptionalModule module,
      Provider<Optional<InterstitialAdUseCase>> optionalProvider) {
    return new InterstitialAdUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static InterstitialAdUseCase provideImplementation(
      InterstitialAdUseCase_AssistedOptionalModule module,
      Optional<InterstitialAdUseCase> optional) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never get null from here.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
