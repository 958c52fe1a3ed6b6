/*
 * Supplies one database and one DAO per Dagger component, both built by Room under DB_NAME, with
 * the DAO exposed as TrackerDataDao.
 */
package com.anchorfree.trackersdatabase

import android.content.Context
import androidx.room.Room
import com.anchorfree.architecture.dao.TrackerDataDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object TrackersDbModule {

    @Provides
    @JvmStatic
    @Singleton
    fun provideTrackersDb(context: Context): TrackersDb =
        Room.databaseBuilder(context, TrackersDb::class.java, TrackersDb.DB_NAME)
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @JvmStatic
    @Singleton
    fun provideTrackerDao(trackersDb: TrackersDb): TrackerDataDao = trackersDb.trackerDataDao()
}
