/*
 * Dagger factory that creates VpnMetrics from a Storage obtained through its provider. create
 * wraps a provider in a new factory, and newInstance constructs the object directly.
 */
package com.anchorfree.architecture.vpn;

import com.anchorfree.architecture.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VpnMetrics_Factory implements Factory<VpnMetrics> {
  private final Provider<Storage> storageProvider;

  public VpnMetrics_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public VpnMetrics get() {
    // Storage is fetched each time get runs, so every VpnMetrics receives whatever the Storage
    // binding supplies at that moment.
    return newInstance(storageProvider.get());
  }

  public static VpnMetrics_Factory create(Provider<Storage> storageProvider) {
    return new VpnMetrics_Factory(storageProvider);
  }

  public static VpnMetrics newInstance(Storage storage) {
    return new VpnMetrics(storage);
  }
}
