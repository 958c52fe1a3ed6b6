/*
 * Parceler that writes a count followed by key/value pairs, and rebuilds a ConcurrentHashMap from
 * them on read.
 */
package com.anchorfree.sdkextensions

import android.os.Parcel
import kotlinx.parcelize.Parceler
import java.util.concurrent.ConcurrentHashMap

/**
 * Parcels a map of values of any type Parcel.writeValue supports.
 */
object ConcurrentStringMapOfAny : Parceler<ConcurrentHashMap<String, Any>> {

    override fun create(parcel: Parcel): ConcurrentHashMap<String, Any> {
        val map = ConcurrentHashMap<String, Any>()
        repeat(parcel.readInt()) {
            val key = parcel.readString()
            // This object's class loader is used to resolve the classes of Parcelable or
            // Serializable values.
            val value = parcel.readValue(ConcurrentStringMapOfAny::class.java.classLoader)
            // ConcurrentHashMap rejects null keys and values, so such pairs are skipped and the
            // map may hold fewer entries than the count.
            if (key != null && value != null) {
                map[key] = value
            }
        }
        return map
    }

    override fun ConcurrentHashMap<String, Any>.write(parcel: Parcel, flags: Int) {
        // Copying the entries first fixes the written count, so the count always matches the pairs
        // written, even if the map changes during the write.
        val entries = entries.toList()
        parcel.writeInt(entries.size)
        entries.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeValue(value)
        }
    }
}
