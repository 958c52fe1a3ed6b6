/*
 * One node of a survey tree, read by a Moshi-generated adapter; each node holds its child actions,
 * so a nested survey is the subtree below the node.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionRatingSurveyAction(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "order")
    val order: Int,
    @Json(name = "message")
    val message: String,
    @Json(name = "children")
    val children: List<ConnectionRatingSurveyAction>,
    @Json(name = "type")
    val type: ActionType
) {
    /**
     * True only for the node whose id equals ROOT_ACTION_ID.
     */
    fun isRootAction() = id == ROOT_ACTION_ID

    val hasNestedSurvey: Boolean
        get() = children.isNotEmpty()

    /**
     * List position decides, not the order field: children [FORM, QUESTION] open a form,
     * [QUESTION, FORM] do not.
     */
    val shouldOpenForm: Boolean
        get() = children.isNotEmpty() && children.first().type == ActionType.FORM

    companion object {
        const val ROOT_ACTION_ID = "survey"
        val EMPTY = ConnectionRatingSurveyAction(
            id = "none",
            title = "empty",
            order = 0,
            message = "",
            children = emptyList(),
            type = ActionType.QUESTION
        )
    }
}
