/*
 * Dagger factory that yields a ConnectionRestrictionEnforcer. On each get call it takes the
 * optional binding from its provider and passes it to the module's provideImplementation. The
 * static create method builds the factory for generated components. The static
 * provideImplementation calls the module directly and checks the result for null.
 */
package com.anchorfree.architecture.enforcers;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory implements Factory<ConnectionRestrictionEnforcer> {
  private final ConnectionRestrictionEnforcer_AssistedOptionalModule module;

  private final Provider<Optional<ConnectionRestrictionEnforcer>> sOptionalProvider;

  public ConnectionRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory(
      ConnectionRestrictionEnforcer_AssistedOptionalModule module,
      Provider<Optional<ConnectionRestrictionEnforcer>> sOptionalProvider) {
    this.module = module;
    this.sOptionalProvider = sOptionalProvider;
  }

  @Override
  public ConnectionRestrictionEnforcer get() {
    // Each call asks the provider again and this factory keeps no result, so any reuse implied by
    // Reusable comes from how the component wraps the factory.
    return provideImplementation(module, sOptionalProvider.get());
  }

  public static ConnectionRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory create(
      ConnectionRestrictionEnforcer_AssistedOptionalModule module,
      Provider<Optional<ConnectionRestrictionEnforcer>> sOptionalProvider) {
    return new ConnectionRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory(module, sOptionalProvider);
  }

  public static ConnectionRestrictionEnforcer provideImplementation(
      ConnectionRestrictionEnforcer_AssistedOptionalModule instance,
      Optional<ConnectionRestrictionEnforcer> sOptional) {
    // Throws a NullPointerException if the module method returns null. Since the module falls back
    // to EMPTY, this only happens if that companion value itself is null.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(sOptional));
  }
}
