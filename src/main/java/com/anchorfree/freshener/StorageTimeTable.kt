/*
 * Persists one expiry timestamp in Storage and answers expiry questions against the current time.
 */
package com.anchorfree.freshener

import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.system.Time

import java.util.concurrent.TimeUnit

class StorageTimeTable(
    storage: Storage,
    private val time: Time,
    tag: String
) : TimeTable {

    /**
     * Long.MIN_VALUE means no mark and Long.MAX_VALUE means never expires. Any other value is an
     * absolute expiry time in milliseconds.
     */
    private var trackedTime: Long by storage.long(tag, NO_VALUE)

    private val now: Long
        get() = time.currentTimeMillis()

    override fun hasRefreshMark(): Boolean {
        return NO_VALUE != trackedTime
    }

    override fun isExpired(): Boolean {
        // With no mark, trackedTime is Long.MIN_VALUE, so this returns true.
        return now >= trackedTime
    }

    override fun isNeverExpired(): Boolean {
        return NEVER_EXPIRE_VALUE == trackedTime
    }

    override fun millisecondsToExpiration(): Long {
        // With trackedTime 5000 ms ahead, this returns 5000. coerceAtLeast covers the clock moving
        // between the two reads of now.
        return if (isExpired()) 0L else (trackedTime - now).coerceAtLeast(0)
    }

    override fun put(duration: Long, timeUnit: TimeUnit) {
        val now = now
        // put(2, MINUTES) stores now + 120000.
        trackedTime = now + TimeUnit.MILLISECONDS.convert(duration, timeUnit)
    }

    override fun reset() {
        trackedTime = NO_VALUE
    }

    override fun setNeverExpired() {
        trackedTime = NEVER_EXPIRE_VALUE
    }

    private companion object {
        const val NEVER_EXPIRE_VALUE = Long.MAX_VALUE
        const val NO_VALUE = Long.MIN_VALUE
    }
}
