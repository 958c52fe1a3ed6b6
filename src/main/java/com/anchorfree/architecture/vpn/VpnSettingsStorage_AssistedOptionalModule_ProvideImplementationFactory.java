/*
 * Dagger factory behind the module's provideImplementation. Each get call reads the Optional from
 * its provider and passes it, with the module instance, to the static provideImplementation, which
 * calls the module and checks the result for null.
 */
package com.anchorfree.architecture.vpn;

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
public final class VpnSettingsStorage_AssistedOptionalModule_ProvideImplementationFactory implements Factory<VpnSettingsStorage> {
  private final VpnSettingsStorage_AssistedOptionalModule module;

  private final Provider<Optional<VpnSettingsStorage>> optionalProvider;

  public VpnSettingsStorage_AssistedOptionalModule_ProvideImplementationFactory(
      VpnSettingsStorage_AssistedOptionalModule module,
      Provider<Optional<VpnSettingsStorage>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public VpnSettingsStorage get() {
    // Nothing is cached in the factory itself, so each get call re-reads the provider and runs the
    // module method again.
    return provideImplementation(module, optionalProvider.get());
  }

  public static VpnSettingsStorage_AssistedOptionalModule_ProvideImplementationFactory create(
      VpnSettingsStorage_AssistedOptionalModule module,
      Provider<Optional<VpnSettingsStorage>> optionalProvider) {
    return new VpnSettingsStorage_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static VpnSettingsStorage provideImplementation(VpnSettingsStorage_AssistedOptionalModule instance,
      Optional<VpnSettingsStorage> optional) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null fallback surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(optional));
  }
}
