/*
 * Dagger factory behind the module's provideImplementation. Each get call pulls the current
 * Optional from the provider and passes it, together with the module instance, to the static
 * provideImplementation. That method calls the module and rejects a null result.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VpnProcessCrashUseCase_AssistedOptionalModule_ProvideImplementationFactory implements Factory<VpnProcessCrashUseCase> {
  private final VpnProcessCrashUseCase_AssistedOptionalModule module;

  private final Provider<Optional<VpnProcessCrashUseCase>> optionalProvider;

  public VpnProcessCrashUseCase_AssistedOptionalModule_ProvideImplementationFactory(
      VpnProcessCrashUseCase_AssistedOptionalModule module,
      Provider<Optional<VpnProcessCrashUseCase>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public VpnProcessCrashUseCase get() {
    // The factory itself does no caching, so each get call reads the provider again and runs the
    // module method again.
    return provideImplementation(module, optionalProvider.get());
  }

  public static VpnProcessCrashUseCase_AssistedOptionalModule_ProvideImplementationFactory create(
      VpnProcessCrashUseCase_AssistedOptionalModule module,
      Provider<Optional<VpnProcessCrashUseCase>> optionalProvider) {
    return new VpnProcessCrashUseCase_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static VpnProcessCrashUseCase provideImplementation(
      VpnProcessCrashUseCase_AssistedOptionalModule instance,
      Optional<VpnProcessCrashUseCase> optional) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // EMPTY fallback fails here instead of further downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(optional));
  }
}
