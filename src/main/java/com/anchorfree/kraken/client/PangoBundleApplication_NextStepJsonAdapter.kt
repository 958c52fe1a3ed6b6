/*
 * Turns a JSON object with title and text keys into a PangoBundleApplication.NextStep and writes
 * one back under the same keys. fromJson collects each key into a local, skips unknown keys and
 * builds the object only after the whole object is read, so an absent key is reported only at the
 * end. toJson writes the keys in the fixed order title, then text.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps the next step of a bundle application, whose title and text are both required.
 */
class PangoBundleApplication_NextStepJsonAdapter(moshi: Moshi) : JsonAdapter<PangoBundleApplication.NextStep>() {

  /**
   * selectName returns the position in this list, so 0 is title and 1 is text; reordering the
   * names means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = "GeneratedJsonAdapter(PangoBundleApplication.NextStep)"

  override fun fromJson(reader: JsonReader): PangoBundleApplication.NextStep {
    reader.beginObject()
    var title: String? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
            "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was present with a null value already failed inside the loop, so a null here
    // means the key never appeared.
    return PangoBundleApplication.NextStep(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PangoBundleApplication.NextStep?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
