/*
 * Converts ProcessedThreatsNotes to and from a JSON object. Its snake_case keys processed_threats,
 * not_processed_threats and threats map to processedThreatsCount, notProcessedThreatsCount and
 * threats. Both counts go through one Int adapter. The list goes through an adapter built with
 * Types.newParameterizedType, which hands each element to Moshi's adapter for
 * ProcessedThreatsNotes.ProcessedThreats. All three keys are required, and toJson writes them back
 * under the same names in the same order.
 */
package com.anchorfree.architecture.data.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProcessedThreatsNotesJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessedThreatsNotes>() {
  /**
   * selectName index order: 0 is processed_threats, 1 is not_processed_threats and 2 is threats.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("processed_threats",
      "not_processed_threats", "threats")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "processedThreatsCount")

  private val listOfProcessedThreatsAdapter: JsonAdapter<List<ProcessedThreatsNotes.ProcessedThreats>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProcessedThreatsNotes.ProcessedThreats::class.java), emptySet(), "threats")

  /**
   * 43 is exactly the length of GeneratedJsonAdapter(ProcessedThreatsNotes).
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProcessedThreatsNotes").append(')') }

  public override fun fromJson(reader: JsonReader): ProcessedThreatsNotes {
    var processedThreatsCount: Int? = null
    var notProcessedThreatsCount: Int? = null
    var threats: List<ProcessedThreatsNotes.ProcessedThreats>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for any known key throws unexpectedNull, naming both the property and the JSON
        // key.
        0 -> processedThreatsCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("processedThreatsCount", "processed_threats", reader)
        1 -> notProcessedThreatsCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("notProcessedThreatsCount", "not_processed_threats", reader)
        2 -> threats = listOfProcessedThreatsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("threats", "threats", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run after endObject, in argument order, and nothing compares the counts with
    // the size of threats. Example: {"processed_threats":1,"threats":[]} throws missingProperty
    // for notProcessedThreatsCount.
    return ProcessedThreatsNotes(
        processedThreatsCount = processedThreatsCount ?:
            throw Util.missingProperty("processedThreatsCount", "processed_threats", reader),
        notProcessedThreatsCount = notProcessedThreatsCount ?:
            throw Util.missingProperty("notProcessedThreatsCount", "not_processed_threats", reader),
        threats = threats ?: throw Util.missingProperty("threats", "threats", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProcessedThreatsNotes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("processed_threats")
    intAdapter.toJson(writer, value_.processedThreatsCount)
    writer.name("not_processed_threats")
    intAdapter.toJson(writer, value_.notProcessedThreatsCount)
    writer.name("threats")
    listOfProcessedThreatsAdapter.toJson(writer, value_.threats)
    writer.endObject()
  }
}
