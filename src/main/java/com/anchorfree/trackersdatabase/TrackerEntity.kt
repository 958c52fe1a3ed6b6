/*
 * Defines the Room row in the TrackerData table: one detection of a tracker domain, with its time
 * and whether it was blocked. The column names are shared constants so that the DAO's raw SQL
 * matches this schema.
 */
package com.anchorfree.trackersdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.anchorfree.architecture.data.TrackerData

@Entity(tableName = TrackerEntity.TABLE_NAME)
data class TrackerEntity(
    @PrimaryKey(autoGenerate = true)
    override val uid: Long? = null,
    @ColumnInfo(name = COL_DOMAIN)
    override val domain: String,
    @ColumnInfo(name = COL_DETECTED_DATE)
    override val detectedDate: Long,
    @ColumnInfo(name = COL_WAS_BLOCKED)
    override val wasBlocked: Boolean,
) : TrackerData {

    companion object {

        const val TABLE_NAME = "TrackerData"

        internal const val COL_DOMAIN = "domain"
        internal const val COL_WAS_BLOCKED = "wasBlocked"
        internal const val COL_DETECTED_DATE = "detectedDate"
    }
}
