/*
 * Creates a StorageTimeTable per tag, keyed in Storage by the tag behind the time-table- prefix,
 * so each tag keeps its own persisted time. For example, tag "ads" gives the key "time-table-ads".
 */
package com.anchorfree.freshener

import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.system.Time

import javax.inject.Inject

class DefaultTimeTableFactory @Inject constructor(
    private val storage: Storage,
    private val time: Time
) : TimeTableFactory {

    private fun create(tag: String): TimeTable {
        val name = createNameByTag(tag)
        return StorageTimeTable(storage, time, name)
    }

    private fun createNameByTag(tag: String): String {
        return "$TIME_TABLE_PREFIX$tag"
    }

    override fun createTimetable(tag: String): TimeTable {
        return create(tag = tag)
    }

    companion object {
        private const val TIME_TABLE_PREFIX = "time-table-"
    }
}
