/*
 * Converts ScanEndNotes to and from a JSON object, mapping scanned_total to
 * totalFilesScannedCount, found_threats to foundThreatsCount and threats to a list of
 * ScanEndNotes.ScanEndNotesThreat. Both counts share one Int adapter. The list adapter passes each
 * element to Moshi's adapter for the threat type. fromJson requires all three keys and skips any
 * others, and toJson writes the three keys in the same order.
 */
package com.anchorfree.architecture.data.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScanEndNotesJsonAdapter(moshi: Moshi) : JsonAdapter<ScanEndNotes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("scanned_total", "found_threats",
      "threats")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalFilesScannedCount")

  private val listOfScanEndNotesThreatAdapter: JsonAdapter<List<ScanEndNotes.ScanEndNotesThreat>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ScanEndNotes.ScanEndNotesThreat::class.java), emptySet(), "threats")

  /**
   * 34 is exactly the length of GeneratedJsonAdapter(ScanEndNotes).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ScanEndNotes").append(')') }

  override fun fromJson(reader: JsonReader): ScanEndNotes {
    var totalFilesScannedCount: Int? = null
    var foundThreatsCount: Int? = null
    var threats: List<ScanEndNotes.ScanEndNotesThreat>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for a known key throws unexpectedNull. A repeated key keeps its last value.
        0 -> totalFilesScannedCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalFilesScannedCount", "scanned_total", reader)
        1 -> foundThreatsCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("foundThreatsCount", "found_threats", reader)
        2 -> threats = listOfScanEndNotesThreatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("threats", "threats", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // found_threats is taken as given and never checked against the size of threats. Example:
    // {"scanned_total":10,"found_threats":2,"threats":[]} still returns a ScanEndNotes.
    return ScanEndNotes(
        totalFilesScannedCount = totalFilesScannedCount ?:
            throw Util.missingProperty("totalFilesScannedCount", "scanned_total", reader),
        foundThreatsCount = foundThreatsCount ?: throw Util.missingProperty("foundThreatsCount",
            "found_threats", reader),
        threats = threats ?: throw Util.missingProperty("threats", "threats", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScanEndNotes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scanned_total")
    intAdapter.toJson(writer, value_.totalFilesScannedCount)
    writer.name("found_threats")
    intAdapter.toJson(writer, value_.foundThreatsCount)
    writer.name("threats")
    listOfScanEndNotesThreatAdapter.toJson(writer, value_.threats)
    writer.endObject()
  }
}
