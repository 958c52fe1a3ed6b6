/*
 * Builds a JSON note of quick-access server locations keyed by list position, serialized with the
 * Moshi adapter generated for this class.
 */
package com.anchorfree.architecture.data.events

import com.anchorfree.architecture.data.ServerLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.util.Locale

@JsonClass(generateAdapter = true)
public data class QuickAccessNotes(
    @Json(name = "quick_access") public val quickAccessItems: Map<String, String>
) {
    // Keys are 1-based positions, values are lower-cased location codes.
    public constructor(quickAccessItems: List<ServerLocation>) :
        this(
            quickAccessItems.mapIndexed { i, serverLocation ->
                (i + 1).toString() to serverLocation.locationCode.lowercase(Locale.US)
            }.toMap()
        )

    /**
     * Example: locations with codes US and DE give {"quick_access":{"1":"us","2":"de"}}. Keys are
     * positions, so a repeated code still gets its own entry.
     */
    public fun toJson(moshi: Moshi): String = QuickAccessNotesJsonAdapter(moshi)
        .toJson(this)
}
