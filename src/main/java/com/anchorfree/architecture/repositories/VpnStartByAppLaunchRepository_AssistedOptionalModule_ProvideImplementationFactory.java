/*
 * Builds a VpnStartByAppLaunchRepository for the Dagger component. create stores the module
 * together with the provider of the optional binding. Each get reads the provider and lets the
 * module turn the Optional into the repository.
 */
package com.anchorfree.architecture.repositories;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the module's provideImplementation so VpnStartByAppLaunchRepository can be requested directly.
 * The module instance is kept because the provider method is not static.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VpnStartByAppLaunchRepository_AssistedOptionalModule_ProvideImplementationFactory implements Factory<VpnStartByAppLaunchRepository> {
  private final VpnStartByAppLaunchRepository_AssistedOptionalModule module;

  private final Provider<Optional<VpnStartByAppLaunchRepository>> optionalProvider;

  public VpnStartByAppLaunchRepository_AssistedOptionalModule_ProvideImplementationFactory(
      VpnStartByAppLaunchRepository_AssistedOptionalModule module,
      Provider<Optional<VpnStartByAppLaunchRepository>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public VpnStartByAppLaunchRepository get() {
    // No instance is kept between calls: each get goes back to the optional provider and the
    // module, so reuse depends on the component's scope.
    return provideImplementation(module, optionalProvider.get());
  }

  public static VpnStartByAppLaunchRepository_AssistedOptionalModule_ProvideImplementationFactory create(
      VpnStartByAppLaunchRepository_AssistedOptionalModule module,
      Provider<Optional<VpnStartByAppLaunchRepository>> optionalProvider) {
    return new VpnStartByAppLaunchRepository_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  // Static so generated code can call it directly with any module and Optional, without building
  // this factory.
  public static VpnStartByAppLaunchRepository provideImplementation(
      VpnStartByAppLaunchRepository_AssistedOptionalModule instance,
      Optional<VpnStartByAppLaunchRepository> implOptional) {
    // If the module returns null, this throws NullPointerException instead of handing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(implOptional));
  }
}
