/*
 * Dagger factory that builds a VersionEnforcer by reading the optional binding from its provider
 * on each get call. It passes that binding to the module's provideImplementation. Static create
 * and provideImplementation serve generated components.
 */
package com.anchorfree.architecture.enforcers;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionEnforcer_AssistedOptionalModule_ProvideImplementationFactory implements Factory<VersionEnforcer> {
  private final VersionEnforcer_AssistedOptionalModule module;

  private final Provider<Optional<VersionEnforcer>> sOptionalProvider;

  public VersionEnforcer_AssistedOptionalModule_ProvideImplementationFactory(
      VersionEnforcer_AssistedOptionalModule module,
      Provider<Optional<VersionEnforcer>> sOptionalProvider) {
    this.module = module;
    this.sOptionalProvider = sOptionalProvider;
  }

  @Override
  public VersionEnforcer get() {
    // The provider is consulted on every call, and nothing is cached in this factory.
    return provideImplementation(module, sOptionalProvider.get());
  }

  public static VersionEnforcer_AssistedOptionalModule_ProvideImplementationFactory create(
      VersionEnforcer_AssistedOptionalModule module,
      Provider<Optional<VersionEnforcer>> sOptionalProvider) {
    return new VersionEnforcer_AssistedOptionalModule_ProvideImplementationFactory(module, sOptionalProvider);
  }

  public static VersionEnforcer provideImplementation(
      VersionEnforcer_AssistedOptionalModule instance, Optional<VersionEnforcer> sOptional) {
    // A null result from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(sOptional));
  }
}
