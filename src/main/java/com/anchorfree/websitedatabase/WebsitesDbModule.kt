/*
 * Provides one shared WebsitesDb built by Room and exposes its DAO through the WebsitesDao
 * interface.
 */
package com.anchorfree.websitedatabase

import android.content.Context
import androidx.room.Room
import com.anchorfree.architecture.dao.WebsitesDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
object WebsitesDbModule {

    @Provides @JvmStatic @Singleton
    fun provideTrackerDao(websitesDb: WebsitesDb): WebsitesDao = websitesDb.websitesDao()

    @Provides @JvmStatic @Singleton
    fun provideWebsitesDb(context: Context): WebsitesDb {
        // With destructive migration, a version change that has no migration makes Room drop and
        // recreate the tables, so stored websites are lost.
        return Room.databaseBuilder(context, WebsitesDb::class.java, WebsitesDb.DB_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }
}
