/*
 * Holds survey event notes and serializes them to JSON through the Moshi-generated adapter. The
 * secondary constructor fills the survey id and header from a ConnectionRatingSurvey.
 */
package com.anchorfree.architecture.data.events

import com.anchorfree.architecture.data.ConnectionRatingSurvey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
data class SurveyEventNotes(
    @Json(name = "survey_id") val surveyId: String,
    @Json(name = "header") val rootActionCode: String,
    @Json(name = "btn_no") val btnOrder: Int? = null,
    @Json(name = "code") val code: String? = null
) {

    constructor(
        survey: ConnectionRatingSurvey,
        btnOrder: Int? = null,
        code: String? = null
    ) : this(
        surveyId = survey.surveyId,
        rootActionCode = survey.rootAction.id,
        btnOrder = btnOrder,
        code = code
    )

    fun toJson(moshi: Moshi): String {
        return SurveyEventNotesJsonAdapter(moshi).toJson(this)
    }
}
