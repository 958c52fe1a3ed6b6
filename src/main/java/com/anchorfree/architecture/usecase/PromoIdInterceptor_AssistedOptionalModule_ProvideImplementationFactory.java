/*
 * Delivers a PromoIdInterceptor by fetching the qualified Optional from the stored provider and
 * passing it with the stored module to provideImplementation. The static form of
 * provideImplementation also enforces a non-null result.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PromoIdInterceptor_AssistedOptionalModule_ProvideImplementationFactory implements Factory<PromoIdInterceptor> {
  private final PromoIdInterceptor_AssistedOptionalModule module;

  private final Provider<Optional<PromoIdInterceptor>> optionalProvider;

  public PromoIdInterceptor_AssistedOptionalModule_ProvideImplementationFactory(
      PromoIdInterceptor_AssistedOptionalModule module,
      Provider<Optional<PromoIdInterceptor>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public PromoIdInterceptor get() {
    // The provider is read on every call, so repeated gets do not reuse an earlier result through
    // this class.
    return provideImplementation(module, optionalProvider.get());
  }

  public static PromoIdInterceptor_AssistedOptionalModule_ProvideImplementationFactory create(
      PromoIdInterceptor_AssistedOptionalModule module,
      Provider<Optional<PromoIdInterceptor>> optionalProvider) {
    return new PromoIdInterceptor_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
  }

  public static PromoIdInterceptor provideImplementation(
      PromoIdInterceptor_AssistedOptionalModule module,
      Optional<PromoIdInterceptor> optional) {
    // A null from the module method surfaces as NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideImplementation(optional));
  }
}
