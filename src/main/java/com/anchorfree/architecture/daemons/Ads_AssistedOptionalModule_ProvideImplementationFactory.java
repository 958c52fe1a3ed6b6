/*
 * Dagger-generated Factory that produces Ads. It fetches the Optional binding from its provider,
 * lets the module choose between the bound value and the fallback, and checks the result is not
 * null.
 */
package com.anchorfree.architecture.daemons;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class Ads_AssistedOptionalModule_ProvideImplementationFactory implements Factory<Ads> {
  private final Ads_AssistedOptionalModule module;

  private final Provider<Optional<Ads>> optionalProvider;

  public Ads_AssistedOptionalModule_ProvideImplementationFactory(
      Ads_AssistedOptionalModule module, Provider<Optional<Ads>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public Ads get() {
    // Nothing is stored between calls, so each get asks the provider again.
    return provideImplementation(module, optionalProvider.get());
  }

  public static Ads_AssistedOptionalModule_ProvideImplementationFactory create(
      Ads_AssistedOptionalModule module, Provider<Optional<Ads>> optionalProvider) {
    return new Ads_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static Ads provideImplementation(Ads_AssistedOptionalModule module,
      Optional<Ads> optional) {
    // Throws if the module method returned null, which a non-@Nullable @Provides method must not
    // do.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
