/*
 * Converts QuickAccessNotes to and from a JSON object whose single required key, quick_access,
 * holds an object of string values. That object is read into quickAccessItems as a Map<String,
 * String>. Other keys are skipped, and toJson writes the map back under quick_access.
 */
package com.anchorfree.architecture.data.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class QuickAccessNotesJsonAdapter(moshi: Moshi) : JsonAdapter<QuickAccessNotes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quick_access")

  /**
   * Built with Types.newParameterizedType so that Moshi's map adapter reads both keys and values
   * as strings.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "quickAccessItems")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("QuickAccessNotes").append(')') }

  public override fun fromJson(reader: JsonReader): QuickAccessNotes {
    var quickAccessItems: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // quick_access given as JSON null throws unexpectedNull.
        0 -> quickAccessItems = mapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quickAccessItems", "quick_access", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing quick_access throws missingProperty once the object is read. An empty object {}
    // for quick_access yields an empty map.
    return QuickAccessNotes(
        quickAccessItems = quickAccessItems ?: throw Util.missingProperty("quickAccessItems",
            "quick_access", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuickAccessNotes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quick_access")
    mapOfStringStringAdapter.toJson(writer, value_.quickAccessItems)
    writer.endObject()
  }
}
