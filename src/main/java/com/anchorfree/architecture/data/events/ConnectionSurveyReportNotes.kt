/*
 * Models one connection survey report as an immutable record whose JSON keys are snake_case and
 * are read and written by the adapter below.
 */
package com.anchorfree.architecture.data.events

import androidx.annotation.IntRange
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
data class ConnectionSurveyReportNotes(
    @Json(name = "survey_id") val surveyId: String,
    @IntRange(from = 1, to = 3) @Json(name = "rate") val rate: Int?,
    @Json(name = "answer") val answer: List<String>,
    @Json(name = "is_finished") val isFinished: Boolean,
    @Json(name = "text_feedback") val textFeedback: String
) {
    /**
     * Builds a new adapter on each call from the given Moshi and returns this record as a compact
     * JSON string.
     */
    fun toJson(moshi: Moshi): String = ConnectionSurveyReportNotesJsonAdapter(moshi).toJson(this)
}
