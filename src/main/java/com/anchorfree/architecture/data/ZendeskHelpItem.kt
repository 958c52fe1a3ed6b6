/*
 * Models help-center content as a sealed tree: a category holds sections, a section holds
 * articles, and a header entry sits alongside them. Every item carries an id and an optional
 * parentId, so items in a flat list can still be linked to their parent. Moshi-generated adapters
 * map the JSON fields, and Parcelize lets items be passed through Android bundles.
 */
package com.anchorfree.architecture.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

sealed class ZendeskHelpItem(
    open val id: Long,
    open val parentId: Long?,
) : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "id")
        override val id: Long,
        @Json(name = "sections")
        val sections: List<Section>
    ) : ZendeskHelpItem(id, null) {
        companion object {
            /**
             * Id -1 with no sections marks a category that has no content; the value equals
             * CATEGORY_EMPTY_ID.
             */
            val EMPTY = Category(-1, emptyList())
        }
    }

    /**
     * Single shared header with the fixed id -2 and no parent, so it stays distinct from EMPTY's
     * -1.
     */
    @Parcelize
    object Header : ZendeskHelpItem(HEADER_ID, null)

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Section(
        @Json(name = "id") override val id: Long,
        @Json(name = "parentId") override val parentId: Long?,
        @Json(name = "name") val name: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "articles") val articles: List<Article>
    ) : ZendeskHelpItem(id, parentId)

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Article(
        @Json(name = "id") override val id: Long,
        @Json(name = "parentId") override val parentId: Long?,
        @Json(name = "title") val title: String?,
        @Json(name = "author") val author: String?,
        @Json(name = "url") val url: String?,
        @Json(name = "htmUrl") val htmUrl: String?,
        @Json(name = "body") val body: String? = null,
    ) : ZendeskHelpItem(id, parentId)

    private companion object {
        const val CATEGORY_EMPTY_ID = -1L

        const val HEADER_ID = -2L
    }
}
