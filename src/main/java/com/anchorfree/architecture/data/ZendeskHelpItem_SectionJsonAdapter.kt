/*
 * Converts ZendeskHelpItem.Section to and from a JSON object with five keys, one of which holds a
 * list of articles. The adapters built at construction are shared by fromJson and toJson. The list
 * adapter is requested from Moshi for List<ZendeskHelpItem.Article>, so each element goes through
 * whatever adapter Moshi holds for Article. fromJson collects keys in any order and passes all
 * five values to the constructor, so it has no default-argument path.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZendeskHelpItem_SectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZendeskHelpItem.Section>() {

    /**
     * selectName returns an index into this list, so the order must match branches 0 to 4 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "parentId", "name", "description", "articles"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "id"
    )
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "parentId"
    )
    /**
     * One adapter serves both name and description; "name" is only the label passed to Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    private val listOfArticleAdapter: JsonAdapter<List<ZendeskHelpItem.Article>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ZendeskHelpItem.Article::class.java
        ),
        emptySet(),
        "articles"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"ZendeskHelpItem.Section"})"

    override fun fromJson(reader: JsonReader): ZendeskHelpItem.Section {
        var id: Long? = null
        var parentId: Long? = null
        var name: String? = null
        var description: String? = null
        var articles: List<ZendeskHelpItem.Article>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id or articles fails here at once with
                    // unexpectedNull. An absent key fails only after the object closes, with
                    // missingProperty. For example, {"id":null} throws here, while {"articles":[]}
                    // throws at the check after endObject.
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> parentId = nullableLongAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> {
                    articles = listOfArticleAdapter.fromJson(reader)
                    if (articles == null) {
                        throw Util.unexpectedNull(
                            "articles", "articles", reader
                        )
                    }
                }
            }
        }
        reader.endObject()

        // These checks run after endObject, so a required key may appear anywhere in the object.
        val idVal = id ?: throw Util.missingProperty("id", "id", reader)
        val articlesVal = articles ?: throw Util.missingProperty("articles", "articles", reader)
        // parentId, name and description stay null when their keys were absent, so
        // {"id":3,"articles":[]} yields a section with an empty list and three nulls.
        return ZendeskHelpItem.Section(idVal, parentId, name, description, articles = articlesVal)
    }

    override fun toJson(writer: JsonWriter, value_: ZendeskHelpItem.Section?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // All five keys are always written in the options order, and each article in the list is
        // written by the Article adapter Moshi supplied.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("parentId")
        nullableLongAdapter.toJson(writer, value_.parentId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("articles")
        listOfArticleAdapter.toJson(writer, value_.articles)
        writer.endObject()
    }
}
