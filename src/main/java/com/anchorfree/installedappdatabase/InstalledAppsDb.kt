/*
 * Room database with a single installed-apps table at schema version 3. Value conversion is
 * delegated to RoomTypeConverter.
 */
package com.anchorfree.installedappdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.anchorfree.room.RoomTypeConverter

@Database(
    entities = [
        InstalledAppEntity::class,
    ],
    version = 3,
    exportSchema = false
)
@TypeConverters(RoomTypeConverter::class)
abstract class InstalledAppsDb : RoomDatabase() {

    companion object {
        const val DB_NAME = "auto_connect_apps.db"

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get 0 (false), which satisfies the not-null constraint and matches
                // the entity's default.
                database.execSQL("alter table AutoConnectAppEntity add column isVpnBlocked INTEGER not null default 0")
            }
        }
    }

    internal abstract fun dao(): InstalledAppRoomDao
}
