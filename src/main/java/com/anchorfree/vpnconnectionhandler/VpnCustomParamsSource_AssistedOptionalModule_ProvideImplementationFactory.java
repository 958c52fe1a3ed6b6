/*
 * Turns VpnCustomParamsSource_AssistedOptionalModule.provideImplementation into a Factory. It
 * holds the module instance, because the provider method is not static, along with a Provider for
 * the qualified Optional. get() resolves that Optional and calls the module method on it. The
 * result is null-checked before it is returned, so a null result from the module method fails at
 * once.
 */
package com.anchorfree.vpnconnectionhandler;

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
public final class VpnCustomParamsSource_AssistedOptionalModule_ProvideImplementationFactory implements Factory<VpnCustomParamsSource> {
  // A module instance is required because provideImplementation is an instance method of the
  // module class.
  private final VpnCustomParamsSource_AssistedOptionalModule module;

  // This Provider supplies the Optional declared by OptionalsModule.bindOptional. When nothing is
  // bound under the qualifier, the Optional is absent.
  private final Provider<Optional<VpnCustomParamsSource>> optionalProvider;

  public VpnCustomParamsSource_AssistedOptionalModule_ProvideImplementationFactory(
      VpnCustomParamsSource_AssistedOptionalModule module,
      Provider<Optional<VpnCustomParamsSource>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public VpnCustomParamsSource get() {
    // Every call resolves the Optional again and runs the fallback logic once more, so the
    // instance is not cached here; caching is left to the @Reusable scope.
    return provideImplementation(module, optionalProvider.get());
  }

  public static VpnCustomParamsSource_AssistedOptionalModule_ProvideImplementationFactory create(
      VpnCustomParamsSource_AssistedOptionalModule module,
      Provider<Optional<VpnCustomParamsSource>> optionalProvider) {
    return new VpnCustomParamsSource_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static VpnCustomParamsSource provideImplementation(
      VpnCustomParamsSource_AssistedOptionalModule instance,
      Optional<VpnCustomParamsSource> implOptional) {
    // checkNotNullFromProvides throws NullPointerException if the provider method returned null.
    // In practice the method returns either the present implementation or EMPTY.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(implOptional));
  }
}
