/*
 * Wraps a map from string keys to User objects, read from the JSON "carriers" field.
 */
package com.anchorfree.architecture.data

import com.anchorfree.kraken.client.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableCarriers(@Json(name = "carriers") val carriers: Map<String, User> = emptyMap()) {
    companion object {
        /**
         * Shared instance whose map is empty.
         */
        val empty = AvailableCarriers()
    }
}
