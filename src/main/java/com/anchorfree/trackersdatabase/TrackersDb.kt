/*
 * Declares the Room database, whose only entity is TrackerEntity, and exposes the DAO that queries
 * it. DB_NAME names the database file.
 */
package com.anchorfree.trackersdatabase

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [TrackerEntity::class],
    version = 1,
    exportSchema = false,
)
abstract class TrackersDb : RoomDatabase() {

    internal abstract fun trackerDataDao(): TrackersRoomDao

    internal companion object {

        const val DB_NAME = "trackers.db"
    }
}
