/*
 * Reads and writes InfoPage.Footer, a JSON object with the single string key text. Other keys are
 * skipped on input, and an object without text, or with text set to null, raises an error instead
 * of producing a footer.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps the page footer, whose one key text is required.
 */
class InfoPage_FooterJsonAdapter(moshi: Moshi) : JsonAdapter<InfoPage.Footer>() {

  /**
   * Only one name is known, so selectName yields 0 for text and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = "GeneratedJsonAdapter(InfoPage.Footer)"

  override fun fromJson(reader: JsonReader): InfoPage.Footer {
    reader.beginObject()
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
            "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InfoPage.Footer(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  /**
   * The output always holds exactly one key, text, whatever keys the input had.
   */
  override fun toJson(writer: JsonWriter, value: InfoPage.Footer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
