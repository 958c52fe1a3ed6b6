/*
 * Dagger factory that produces a TimeWallRestrictionEnforcer. On every get call it reads the
 * optional binding from its provider and forwards it to the module's provideImplementation. The
 * static create and provideImplementation helpers let generated code build the factory or invoke
 * the module with a null check.
 */
package com.anchorfree.architecture.enforcers;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TimeWallRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory implements Factory<TimeWallRestrictionEnforcer> {
  private final TimeWallRestrictionEnforcer_AssistedOptionalModule module;

  private final Provider<Optional<TimeWallRestrictionEnforcer>> sOptionalProvider;

  public TimeWallRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory(
      TimeWallRestrictionEnforcer_AssistedOptionalModule module,
      Provider<Optional<TimeWallRestrictionEnforcer>> sOptionalProvider) {
    this.module = module;
    this.sOptionalProvider = sOptionalProvider;
  }

  @Override
  public TimeWallRestrictionEnforcer get() {
    // The Optional is fetched fresh per call, and no result is cached in this factory itself.
    return provideImplementation(module, sOptionalProvider.get());
  }

  public static TimeWallRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory create(
      TimeWallRestrictionEnforcer_AssistedOptionalModule module,
      Provider<Optional<TimeWallRestrictionEnforcer>> sOptionalProvider) {
    return new TimeWallRestrictionEnforcer_AssistedOptionalModule_ProvideImplementationFactory(module, sOptionalProvider);
  }

  public static TimeWallRestrictionEnforcer provideImplementation(
      TimeWallRestrictionEnforcer_AssistedOptionalModule instance,
      Optional<TimeWallRestrictionEnforcer> sOptional) {
    // A null from the module method raises a NullPointerException rather than leaking null into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(sOptional));
  }
}
