/*
 * Holds one tracking event: a name, a creation timestamp and a concurrent map of non-null
 * parameters. The map can still grow after construction through chained addParam calls.
 */
package com.anchorfree.ucrtracking.events

import android.os.Parcelable

import com.anchorfree.sdkextensions.ConcurrentStringMapOfAny
import com.anchorfree.sdkextensions.filterNotNullValues

import java.util.concurrent.ConcurrentHashMap

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

// The params map is parcelled through ConcurrentStringMapOfAny since its values are of arbitrary type
@Parcelize
@TypeParceler<ConcurrentHashMap<String, Any>, ConcurrentStringMapOfAny>()
data class UcrEvent(
    val eventName: String,
    private val eventParams: ConcurrentHashMap<String, Any>,
    val timestamp: Long = System.currentTimeMillis()
) : Parcelable {
    constructor(eventName: String, paramMap: Map<String, Any?>, timestamp: Long = System.currentTimeMillis()) : this(
        eventName,
        ConcurrentHashMap<String, Any>().apply {
            putAll(paramMap.filterNotNullValues())
            // This is written after putAll, so the timestamp replaces any time entry from the
            // caller's map.
            put("time", timestamp)
        },
        timestamp
    )

    val params: Map<String, Any>
        get() = eventParams

    fun addParam(key: String, value: Any?, override: Boolean = true) = this.also {
        // Null values are skipped, and when override is false an existing key keeps its value.
        if (value != null && (override || !eventParams.containsKey(key))) {
            eventParams[key] = value
        }
    }

    // This uses the default override, so these pairs overwrite existing keys, including time.
    fun addParams(vararg pairs: Pair<String, Any?>) = this.also {
        pairs.forEach {
            addParam(it.first, it.second)
        }
    }
}
