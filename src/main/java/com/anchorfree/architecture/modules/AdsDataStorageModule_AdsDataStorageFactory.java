/*
 * Dagger factory that exposes an AndroidAdsDataStorage as the AdsDataStorage binding. get takes an
 * instance from its provider and passes it through the static AdsDataStorageModule.adsDataStorage
 * method, whose result is checked for null.
 */
package com.anchorfree.architecture.modules;

import com.anchorfree.architecture.repositories.AdsDataStorage;
import com.anchorfree.architecture.repositories.AndroidAdsDataStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsDataStorageModule_AdsDataStorageFactory implements Factory<AdsDataStorage> {
  // No module instance is held, because the module method called in adsDataStorage is static.
  private final Provider<AndroidAdsDataStorage> androidAdsDataStorageProvider;

  public AdsDataStorageModule_AdsDataStorageFactory(
      Provider<AndroidAdsDataStorage> androidAdsDataStorageProvider) {
    this.androidAdsDataStorageProvider = androidAdsDataStorageProvider;
  }

  @Override
  public AdsDataStorage get() {
    return adsDataStorage(androidAdsDataStorageProvider.get());
  }

  public static AdsDataStorageModule_AdsDataStorageFactory create(
      Provider<AndroidAdsDataStorage> androidAdsDataStorageProvider) {
    return new AdsDataStorageModule_AdsDataStorageFactory(androidAdsDataStorageProvider);
  }

  public static AdsDataStorage adsDataStorage(AndroidAdsDataStorage androidAdsDataStorage) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(AdsDataStorageModule.adsDataStorage(androidAdsDataStorage));
  }
}
