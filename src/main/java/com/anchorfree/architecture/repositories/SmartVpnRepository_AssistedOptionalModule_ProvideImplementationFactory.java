/*
 * Dagger factory for SmartVpnRepository. get() reads the Optional from its provider and passes it,
 * with the module, to provideImplementation, which returns the bound repository or the EMPTY
 * fallback. A null result is rejected with an exception.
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
public final class SmartVpnRepository_AssistedOptionalModule_ProvideImplementationFactory implements Factory<SmartVpnRepository> {
  // Held because the providing method belongs to the module instance.
  private final SmartVpnRepository_AssistedOptionalModule module;

  private final Provider<Optional<SmartVpnRepository>> optionalProvider;

  public SmartVpnRepository_AssistedOptionalModule_ProvideImplementationFactory(
      SmartVpnRepository_AssistedOptionalModule module,
      Provider<Optional<SmartVpnRepository>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public SmartVpnRepository get() {
    // Each call queries the provider and runs the module method again. No instance is stored.
    return provideImplementation(module, optionalProvider.get());
  }

  public static SmartVpnRepository_AssistedOptionalModule_ProvideImplementationFactory create(
      SmartVpnRepository_AssistedOptionalModule module,
      Provider<Optional<SmartVpnRepository>> optionalProvider) {
    return new SmartVpnRepository_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static SmartVpnRepository provideImplementation(
      SmartVpnRepository_AssistedOptionalModule instance,
      Optional<SmartVpnRepository> optional) {
    // Throws NullPointerException when the module method returns null, so injection sites never
    // get null.
    return Preconditions.checkNotNullFromProvides(instance.provideImplementation(optional));
  }
}
