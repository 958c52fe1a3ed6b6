/*
 * Supplies VITProductMapper from GoogleBillingModule through a static provider that rejects a null
 * result.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.vpnintouch.repositories.VITProductMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every request, including each build of the product repository, calls the module
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleBillingModule_ProvideVITProductMapperFactory implements Factory<VITProductMapper> {
  private final GoogleBillingModule module;

  public GoogleBillingModule_ProvideVITProductMapperFactory(GoogleBillingModule module) {
    this.module = module;
  }

  @Override
  public VITProductMapper get() {
    return provideVITProductMapper(module);
  }

  public static GoogleBillingModule_ProvideVITProductMapperFactory create(
      GoogleBillingModule module) {
    return new GoogleBillingModule_ProvideVITProductMapperFactory(module);
  }

  public static VITProductMapper provideVITProductMapper(GoogleBillingModule instance) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVITProductMapper());
  }
}
