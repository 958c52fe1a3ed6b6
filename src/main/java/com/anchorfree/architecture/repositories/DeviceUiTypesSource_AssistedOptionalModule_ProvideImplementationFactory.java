/*
 * Dagger factory for DeviceUiTypesSource. Each get() reads the current Optional and calls the
 * module's provideImplementation, which picks the bound implementation or the EMPTY fallback. A
 * null from that method stops with an exception.
 */
package com.anchorfree.architecture.repositories;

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
public final class DeviceUiTypesSource_AssistedOptionalModule_ProvideImplementationFactory implements Factory<DeviceUiTypesSource> {
  private final DeviceUiTypesSource_AssistedOptionalModule module;

  // Yields the AssistedOptional.Impl Optional declared by the module's OptionalsModule. It may be
  // absent.
  private final Provider<Optional<DeviceUiTypesSource>> optionalProvider;

  public DeviceUiTypesSource_AssistedOptionalModule_ProvideImplementationFactory(
      DeviceUiTypesSource_AssistedOptionalModule module,
      Provider<Optional<DeviceUiTypesSource>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public DeviceUiTypesSource get() {
    // No instance is stored, so repeated calls run the module method again unless the component
    // caches the binding.
    return provideImplementation(module, optionalProvider.get());
  }

  public static DeviceUiTypesSource_AssistedOptionalModule_ProvideImplementationFactory create(
      DeviceUiTypesSource_AssistedOptionalModule module,
      Provider<Optional<DeviceUiTypesSource>> optionalProvider) {
    return new DeviceUiTypesSource_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static DeviceUiTypesSource provideImplementation(
      DeviceUiTypesSource_AssistedOptionalModule instance,
      Optional<DeviceUiTypesSource> optional) {
    // Shared by get() and by callers that already hold the Optional. It throws
    // NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(optional));
  }
}
