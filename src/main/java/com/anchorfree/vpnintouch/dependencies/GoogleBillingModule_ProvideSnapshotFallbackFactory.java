/*
 * Supplies InfoPurchasesFallback from GoogleBillingModule. get() and the static provider both end
 * in the module call, which is null-checked.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.vpnintouch.repositories.InfoPurchasesFallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so the module is asked again each time a fallback is requested, for example by the
 * product repository factory in this document on each of its own get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleBillingModule_ProvideSnapshotFallbackFactory implements Factory<InfoPurchasesFallback> {
  private final GoogleBillingModule module;

  public GoogleBillingModule_ProvideSnapshotFallbackFactory(GoogleBillingModule module) {
    this.module = module;
  }

  @Override
  public InfoPurchasesFallback get() {
    return provideSnapshotFallback(module);
  }

  public static GoogleBillingModule_ProvideSnapshotFallbackFactory create(GoogleBillingModule module) {
    return new GoogleBillingModule_ProvideSnapshotFallbackFactory(module);
  }

  public static InfoPurchasesFallback provideSnapshotFallback(GoogleBillingModule instance) {
    // A null fallback fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSnapshotFallback());
  }
}
