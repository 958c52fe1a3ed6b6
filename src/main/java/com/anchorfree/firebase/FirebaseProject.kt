/*
 * Holds a signed-in project's token, ids and project list as a Moshi- and Java-serializable value;
 * project defaults to the first listed project, or to an empty string.
 */
package com.anchorfree.firebase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FirebaseProject(
    @Json(name = "token") val token: String = "",
    @Json(name = "appId") val appId: String = "",
    @Json(name = "userId") val userId: String = "",
    @Json(name = "projects") val projects: List<String> = emptyList(),
    @Json(name = "project") val project: String = projects.firstOrNull() ?: ""
) : Serializable {
    /**
     * Relies on data-class equality, so any non-default field, project included, makes it
     * non-empty.
     */
    fun isEmpty(): Boolean {
        return this == empty()
    }

    companion object {
        fun empty(): FirebaseProject = FirebaseProject()
    }
}
