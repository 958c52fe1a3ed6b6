/*
 * Converts ZendeskHelpItem.Category to and from a JSON object with an "id" number and a "sections"
 * array. fromJson hands "sections" to a List adapter that passes each element to Moshi's adapter
 * for ZendeskHelpItem.Section. It checks for absent fields only after the whole object is
 * consumed. toJson writes both fields in the order id, sections.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ZendeskHelpItem.Category. Both "id" and "sections" are required.
 */
class ZendeskHelpItem_CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZendeskHelpItem.Category>() {

    /**
     * Index 0 is id and 1 is sections, and the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sections")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "id"
    )
    private val listOfSectionAdapter: JsonAdapter<List<ZendeskHelpItem.Section>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ZendeskHelpItem.Section::class.java
        ),
        emptySet(),
        "sections"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"ZendeskHelpItem.Category"})"

    override fun fromJson(reader: JsonReader): ZendeskHelpItem.Category {
        var id: Long? = null
        var sections: List<ZendeskHelpItem.Section>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key given as JSON null fails at once with unexpectedNull. A repeated key
                    // keeps the last value read.
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    sections = listOfSectionAdapter.fromJson(reader)
                    if (sections == null) {
                        throw Util.unexpectedNull("sections", "sections", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Absent keys are reported only here, after endObject, in the order id then sections.
        // Example: {"sections": []} throws missingProperty for id.
        val idVal = id ?: throw Util.missingProperty("id", "id", reader)
        val sectionsVal = sections ?: throw Util.missingProperty("sections", "sections", reader)
        return ZendeskHelpItem.Category(idVal, sectionsVal)
    }

    override fun toJson(writer: JsonWriter, value_: ZendeskHelpItem.Category?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("sections")
        listOfSectionAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
