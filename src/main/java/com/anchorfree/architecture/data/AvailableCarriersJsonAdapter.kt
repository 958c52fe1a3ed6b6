/*
 * Converts AvailableCarriers to and from a JSON object with a single "carriers" key, and hands the
 * map itself to Moshi's adapter for Map<String, User>. Reading scans each key, keeps the carriers
 * value and skips any other key. Writing always emits the key, even for an empty map.
 */
package com.anchorfree.architecture.data

import com.anchorfree.kraken.client.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AvailableCarriersJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableCarriers>() {
    /**
     * selectName returns 0 for "carriers" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carriers")

    private val mapOfStringUserAdapter: JsonAdapter<Map<String, User>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, User::class.java),
            emptySet(), "carriers")

    override fun toString(): String = "GeneratedJsonAdapter(AvailableCarriers)"

    override fun fromJson(reader: JsonReader): AvailableCarriers {
        // Stays null until the key is seen; if the key repeats, the later value replaces the
        // earlier one.
        var carriers: Map<String, User>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected, while an absent key falls back to the
                    // default.
                    carriers = mapOfStringUserAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("carriers", "carriers", reader)
                }
                -1 -> {
                    // Both calls are needed: one consumes the unknown key and the other its whole
                    // value, including nested content.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "carriers" field falls back to the constructor default.
        return carriers?.let { AvailableCarriers(carriers = it) } ?: AvailableCarriers()

    }

    override fun toJson(writer: JsonWriter, value: AvailableCarriers?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carriers")
        // An empty map is written as {} and reads back as an empty map.
        mapOfStringUserAdapter.toJson(writer, value.carriers)
        writer.endObject()
    }
}
