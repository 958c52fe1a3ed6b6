/*
 * Defines the Room row for a blocked website, keyed by domain, and a helper that hands entity
 * lists out as WebsiteData.
 */
package com.anchorfree.websitedatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.anchorfree.architecture.data.WebsiteData

/**
 * Because domain is the primary key, saving a second row for the same domain replaces the first
 * under the DAO's REPLACE insert.
 */
@Entity(tableName = WebsiteEntity.TABLE_NAME)
data class WebsiteEntity(
    @ColumnInfo(name = COL_DOMAIN)
    @PrimaryKey
    override val domain: String,
    @ColumnInfo(name = COL_BLOCKED_DATE)
    override val blockedDate: Long,
    @ColumnInfo(name = COL_BLOCKING_ENABLED)
    override var isBlockingEnabled: Boolean = true
) : WebsiteData {
    companion object {
        const val TABLE_NAME = "WebsiteData"
        const val COL_DOMAIN = "domain"
        const val COL_BLOCKED_DATE = "blockedDate"
        const val COL_BLOCKING_ENABLED = "isBlockingEnabled"
    }
}

/**
 * Only widens the element type; map returns a new list holding the same entity objects.
 */
fun List<WebsiteEntity>.toDataList(): List<WebsiteData> = map { it }
