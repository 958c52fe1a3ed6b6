/*
 * Dagger-generated Factory that produces an EliteToAuraMediator. It reads the Optional binding
 * from its provider, passes it to the module's provideImplementation, and rejects a null result
 * before handing the mediator out.
 */
package com.anchorfree.architecture.api;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class EliteToAuraMediator_AssistedOptionalModule_ProvideImplementationFactory implements Factory<EliteToAuraMediator> {
  private final EliteToAuraMediator_AssistedOptionalModule module;

  private final Provider<Optional<EliteToAuraMediator>> optionalProvider;

  public EliteToAuraMediator_AssistedOptionalModule_ProvideImplementationFactory(
      EliteToAuraMediator_AssistedOptionalModule module,
      Provider<Optional<EliteToAuraMediator>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public EliteToAuraMediator get() {
    // No instance is cached here, so every get call asks the provider again and reruns the module
    // method.
    return provideImplementation(module, optionalProvider.get());
  }

  public static EliteToAuraMediator_AssistedOptionalModule_ProvideImplementationFactory create(
      EliteToAuraMediator_AssistedOptionalModule module,
      Provider<Optional<EliteToAuraMediator>> optionalProvider) {
    return new EliteToAuraMediator_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  /**
   * Static entry point that takes an Optional directly, so the provision logic can run without a
   * Provider.
   */
  public static EliteToAuraMediator provideImplementation(
      EliteToAuraMediator_AssistedOptionalModule module,
      Optional<EliteToAuraMediator> optional) {
    // checkNotNullFromProvides throws if the module method returned null, because a @Provides
    // method not marked @Nullable must not yield null.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
