/*
 * Moshi-generated adapter reads a survey id, a root action tree and settings; when the settings
 * key is absent, the settings default to EMPTY.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionRatingSurvey(
    @Json(name = "surveyId")
    val surveyId: String,
    @Json(name = "rootAction")
    val rootAction: ConnectionRatingSurveyAction,
    @Json(name = "settings")
    val settings: ConnectionRatingSurveySettings = ConnectionRatingSurveySettings.EMPTY
) {
    companion object {
        /**
         * Placeholder survey with id "none", an empty root action and default settings.
         */
        val EMPTY = ConnectionRatingSurvey(
            surveyId = "none",
            rootAction = ConnectionRatingSurveyAction.EMPTY
        )
    }
}
