/*
 * Builds AppVersionMigration objects from four dependencies: Storage, AppInfoRepository,
 * PrevVersionPreferences and CurrentLocationRepository. get() resolves each provider in that order
 * and passes the results to newInstance, which calls the constructor directly, while create() only
 * wraps the four providers. Because the scope metadata is empty, each get() yields a new migration
 * object and resolves its dependencies again.
 */
package com.anchorfree.vpnintouch.migration;

import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.repositories.CurrentLocationRepository;
import com.anchorfree.architecture.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppVersionMigration_Factory implements Factory<AppVersionMigration> {
  private final Provider<Storage> storageProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<PrevVersionPreferences> prevVersionPreferencesProvider;

  private final Provider<CurrentLocationRepository> currentLocationRepositoryProvider;

  public AppVersionMigration_Factory(Provider<Storage> storageProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<PrevVersionPreferences> prevVersionPreferencesProvider,
      Provider<CurrentLocationRepository> currentLocationRepositoryProvider) {
    this.storageProvider = storageProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.prevVersionPreferencesProvider = prevVersionPreferencesProvider;
    this.currentLocationRepositoryProvider = currentLocationRepositoryProvider;
  }

  @Override
  public AppVersionMigration get() {
    // Providers are resolved in constructor parameter order, left to right. If one throws, the
    // later ones are not resolved and no migration is built.
    return newInstance(storageProvider.get(), appInfoRepositoryProvider.get(), prevVersionPreferencesProvider.get(), currentLocationRepositoryProvider.get());
  }

  public static AppVersionMigration_Factory create(Provider<Storage> storageProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<PrevVersionPreferences> prevVersionPreferencesProvider,
      Provider<CurrentLocationRepository> currentLocationRepositoryProvider) {
    return new AppVersionMigration_Factory(storageProvider, appInfoRepositoryProvider, prevVersionPreferencesProvider, currentLocationRepositoryProvider);
  }

  public static AppVersionMigration newInstance(Storage storage,
      AppInfoRepository appInfoRepository, PrevVersionPreferences prevVersionPreferences,
      CurrentLocationRepository currentLocationRepository) {
    // Unlike the module-backed factories, this needs no null check, because a constructor call
    // cannot return null.
    return new AppVersionMigration(storage, appInfoRepository, prevVersionPreferences, currentLocationRepository);
  }
}
