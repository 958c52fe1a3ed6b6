/*
 * Survey display limits; missing JSON keys keep the defaults, Int.MAX_VALUE frequency and zero
 * time offset, which EMPTY also uses.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionRatingSurveySettings(
    @Json(name = "showFrequency")
    val showFrequency: Int = Int.MAX_VALUE,
    @Json(name = "minTimeOffset")
    val minTimeOffset: Long = 0L
) {
    companion object {
        val EMPTY = ConnectionRatingSurveySettings()
    }
}
