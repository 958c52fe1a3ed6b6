/*
 * Declares the Room database with the single WebsiteEntity table at schema version 1, and the file
 * name it is stored under.
 */
package com.anchorfree.websitedatabase

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [WebsiteEntity::class], version = 1, exportSchema = false)
abstract class WebsitesDb : RoomDatabase() {

    internal abstract fun websitesDao(): WebsitesRoomDao

    companion object {
        const val DB_NAME = "websites.db"
    }
}
