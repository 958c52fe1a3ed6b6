/*
 * Dagger factory that resolves TimeWallNotificationFactory by calling the module's
 * provideImplementation with an optional implementation. get reads the Optional from its provider
 * each time and passes it with the module to the static provideImplementation helper. That helper
 * runs the module method, which picks the bound implementation or the empty fallback, and
 * null-checks the result.
 */
package com.anchorfree.architecture.notification;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeWallNotificationFactory_AssistedOptionalModule_ProvideImplementationFactory implements Factory<TimeWallNotificationFactory> {
  // The module instance whose provideImplementation method is invoked on each get.
  private final TimeWallNotificationFactory_AssistedOptionalModule module;

  // Yields the qualified Optional declared by the nested OptionalsModule; it is absent when no
  // implementation is bound.
  private final Provider<Optional<TimeWallNotificationFactory>> optionalProvider;

  public TimeWallNotificationFactory_AssistedOptionalModule_ProvideImplementationFactory(
      TimeWallNotificationFactory_AssistedOptionalModule module,
      Provider<Optional<TimeWallNotificationFactory>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public TimeWallNotificationFactory get() {
    return provideImplementation(module, optionalProvider.get());
  }

  public static TimeWallNotificationFactory_AssistedOptionalModule_ProvideImplementationFactory create(
      TimeWallNotificationFactory_AssistedOptionalModule module,
      Provider<Optional<TimeWallNotificationFactory>> optionalProvider) {
    return new TimeWallNotificationFactory_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static TimeWallNotificationFactory provideImplementation(
      TimeWallNotificationFactory_AssistedOptionalModule instance,
      Optional<TimeWallNotificationFactory> optional) {
    // Each call runs the module method again and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(optional));
  }
}
