/*
 * Dagger Factory that supplies InstalledAppDao. Each get() call takes an InstalledAppsDb from its
 * Provider and passes it to the InstalledAppsDbModule provides method. Whether that db instance is
 * shared depends on the Provider.
 */
package com.anchorfree.installedappdatabase;

import com.anchorfree.architecture.dao.InstalledAppDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InstalledAppsDbModule_ProvideInstalledAppsDao$installed_app_database_releaseFactory implements Factory<InstalledAppDao> {
  private final Provider<InstalledAppsDb> dbProvider;

  public InstalledAppsDbModule_ProvideInstalledAppsDao$installed_app_database_releaseFactory(
      Provider<InstalledAppsDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public InstalledAppDao get() {
    return provideInstalledAppsDao$installed_app_database_release(dbProvider.get());
  }

  /**
   * Static entry point that wraps the given Provider in a new factory.
   */
  public static InstalledAppsDbModule_ProvideInstalledAppsDao$installed_app_database_releaseFactory create(
      Provider<InstalledAppsDb> dbProvider) {
    return new InstalledAppsDbModule_ProvideInstalledAppsDao$installed_app_database_releaseFactory(dbProvider);
  }

  public static InstalledAppDao provideInstalledAppsDao$installed_app_database_release(
      InstalledAppsDb db) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of handing null to the dependent.
    return Preconditions.checkNotNullFromProvides(InstalledAppsDbModule.provideInstalledAppsDao$installed_app_database_release(db));
  }
}
