/*
 * Dagger module that builds the database once per component and exposes its DAO through the
 * InstalledAppDao interface.
 */
package com.anchorfree.installedappdatabase

import android.content.Context
import androidx.room.Room
import com.anchorfree.architecture.dao.InstalledAppDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object InstalledAppsDbModule {

    /**
     * A version 2 file migrates in place. With no migration path from any other old version,
     * fallbackToDestructiveMigration drops that file and recreates it empty.
     */
    @JvmStatic
    @Provides
    @Singleton
    internal fun provideInstalledAppsDb(context: Context): InstalledAppsDb =
        Room.databaseBuilder(context, InstalledAppsDb::class.java, InstalledAppsDb.DB_NAME)
            .addMigrations(InstalledAppsDb.MIGRATION_2_3)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * This method is not scoped, so each injection asks the singleton database for its DAO.
     */
    @JvmStatic
    @JvmName("provideInstalledAppsDao\$installed_app_database_release")
    @Provides
    internal fun provideInstalledAppsDao(db: InstalledAppsDb): InstalledAppDao = db.dao()
}
