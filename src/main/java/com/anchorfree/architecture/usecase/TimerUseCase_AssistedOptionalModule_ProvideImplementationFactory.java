/*
 * Dagger factory for TimerUseCase: get pulls the current Optional from optionalProvider and passes
 * it with the module into the static provideImplementation, which calls the module and null-checks
 * its return.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TimerUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<TimerUseCase> {
  private final TimerUseCase_AssistedOptionalModule module;

  /**
   * Queried in get rather than stored as a value, so the binding is resolved on each call.
   */
  private final Provider<Optional<TimerUseCase>> optionalProvider;

  public TimerUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      TimerUseCase_AssistedOptionalModule module,
      Provider<Optional<TimerUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public TimerUseCase get() {
    return provideImplementation(module, optionalProvider.get());
  }

  public static TimerUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      TimerUseCase_AssistedOptionalModule module,
      Provider<Optional<TimerUseCase>> optionalProvider) {
    // Static create mirrors the constructor, wrapping the same module and provider.
    return new TimerUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static TimerUseCase provideImplementation(TimerUseCase_AssistedOptionalModule instance,
      Optional<TimerUseCase> useCase) {
    // NullPointerException results if the module's provideImplementation returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(useCase));
  }
}
