/*
 * Builds a TrafficListener for the Dagger component. The component calls create once with the
 * module and the provider of the optional binding. Each get then reads that provider and passes
 * its Optional to the module's provideImplementation.
 */
package com.anchorfree.architecture.repositories;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the module's provideImplementation so TrafficListener can be requested directly.
 * The module instance is kept because the provider method is not static.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficListener_AssistedOptionalModule_ProvideImplementationFactory implements Factory<TrafficListener> {
  private final TrafficListener_AssistedOptionalModule module;

  private final Provider<Optional<TrafficListener>> optionalProvider;

  public TrafficListener_AssistedOptionalModule_ProvideImplementationFactory(
      TrafficListener_AssistedOptionalModule module,
      Provider<Optional<TrafficListener>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public TrafficListener get() {
    // Nothing is cached here: every get asks the optional provider again and calls the module
    // anew, so any scoping comes from the component.
    return provideImplementation(module, optionalProvider.get());
  }

  public static TrafficListener_AssistedOptionalModule_ProvideImplementationFactory create(
      TrafficListener_AssistedOptionalModule module,
      Provider<Optional<TrafficListener>> optionalProvider) {
    return new TrafficListener_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static TrafficListener provideImplementation(
      TrafficListener_AssistedOptionalModule instance,
      Optional<TrafficListener> implOptional) {
    // Throws NullPointerException if the module returns null, so an injection site never receives
    // a null listener.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(implOptional));
  }
}
