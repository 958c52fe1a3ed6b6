/*
 * Converts InfoPage.Badge to and from a JSON object. Key names are matched against a prepared
 * options table, and each value goes to the adapter Moshi supplies for its type. Keys may come in
 * any order and unknown ones are skipped; toJson writes icon, then text.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps a badge object that has the required keys icon and text.
 */
class InfoPage_BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<InfoPage.Badge>() {

  /**
   * The position of each name is the index selectName returns, so reordering this list means
   * renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")

  private val badgeIconTypeAdapter: JsonAdapter<InfoPage.Badge.BadgeIconType> =
      moshi.adapter(InfoPage.Badge.BadgeIconType::class.java, emptySet(), "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = "GeneratedJsonAdapter(InfoPage.Badge)"

  override fun fromJson(reader: JsonReader): InfoPage.Badge {
    reader.beginObject()
    var icon: InfoPage.Badge.BadgeIconType? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value fails here, and a repeated key simply overwrites
        // the earlier value.
        0 -> icon = badgeIconTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
            "icon", reader)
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
    // Missing keys are only detected after the whole object is consumed, and the first absent one
    // is reported, icon before text.
    return InfoPage.Badge(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InfoPage.Badge?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    badgeIconTypeAdapter.toJson(writer, value.icon)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
