/*
 * Builds VpnMetrics from Storage through AppModule.provideAppMetricsSpy. get obtains the Storage
 * from its provider and hands it to the static helper, which calls the module and rejects null.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.architecture.vpn.VpnMetrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppMetricsSpyFactory implements Factory<VpnMetrics> {
  private final AppModule module;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvideAppMetricsSpyFactory(AppModule module,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public VpnMetrics get() {
    // Unscoped: the provider and the module method are both invoked on every call.
    return provideAppMetricsSpy(module, storageProvider.get());
  }

  public static AppModule_ProvideAppMetricsSpyFactory create(AppModule module,
      Provider<Storage> storageProvider) {
    return new AppModule_ProvideAppMetricsSpyFactory(module, storageProvider);
  }

  public static VpnMetrics provideAppMetricsSpy(AppModule instance, Storage storage) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppMetricsSpy(storage));
  }
}
