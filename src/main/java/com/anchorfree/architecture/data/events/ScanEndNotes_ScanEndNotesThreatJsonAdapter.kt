/*
 * Converts ScanEndNotes.ScanEndNotesThreat to and from a JSON object with three required string
 * keys: type, name mapped to malwareName, and file mapped to fileNameOrAppNameHash. One String
 * adapter serves all three. Unknown keys are skipped, and toJson writes the keys in the order
 * type, name, file.
 */
package com.anchorfree.architecture.data.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScanEndNotes_ScanEndNotesThreatJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScanEndNotes.ScanEndNotesThreat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "file")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * 53 is exactly the length of GeneratedJsonAdapter(ScanEndNotes.ScanEndNotesThreat).
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ScanEndNotes.ScanEndNotesThreat").append(')') }

  override fun fromJson(reader: JsonReader): ScanEndNotes.ScanEndNotesThreat {
    var type: String? = null
    var malwareName: String? = null
    var fileNameOrAppNameHash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any key throws unexpectedNull at once, before the rest of the object is
        // read.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> malwareName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("malwareName",
            "name", reader)
        2 -> fileNameOrAppNameHash = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fileNameOrAppNameHash", "file", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked after endObject in the order type, name, file. So {"file":"f"}
    // reports type first.
    return ScanEndNotes.ScanEndNotesThreat(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        malwareName = malwareName ?: throw Util.missingProperty("malwareName", "name", reader),
        fileNameOrAppNameHash = fileNameOrAppNameHash ?:
            throw Util.missingProperty("fileNameOrAppNameHash", "file", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScanEndNotes.ScanEndNotesThreat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.malwareName)
    writer.name("file")
    stringAdapter.toJson(writer, value_.fileNameOrAppNameHash)
    writer.endObject()
  }
}
