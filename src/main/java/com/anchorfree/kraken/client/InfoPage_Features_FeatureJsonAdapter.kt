/*
 * Converts a Feature to and from a JSON object with the keys name, type and value. fromJson
 * collects the three keys in any order, skips unknown keys, and throws on a JSON null or on any
 * key left absent. toJson writes the three keys in a fixed order. A single String adapter serves
 * both string fields, and the type field goes through the adapter Moshi gives for FeatureType.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoPage_Features_FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<InfoPage.Features.Feature>() {

  /**
   * Indices 0, 1 and 2 in fromJson follow this order of names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "value")

  /**
   * Used for both name and value, so a change to this adapter affects both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val featureTypeAdapter: JsonAdapter<InfoPage.Features.Feature.FeatureType> =
      moshi.adapter(InfoPage.Features.Feature.FeatureType::class.java, emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(InfoPage.Features.Feature)"

  override fun fromJson(reader: JsonReader): InfoPage.Features.Feature {
    reader.beginObject()
    var name: String? = null
    var type: InfoPage.Features.Feature.FeatureType? = null
    var value: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        1 -> type = featureTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        // value shares stringAdapter with name, and a repeated key keeps only its last value.
        2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run name, type, value in turn, so the first missing key in that order is the one
    // reported.
    return InfoPage.Features.Feature(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InfoPage.Features.Feature?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("type")
    featureTypeAdapter.toJson(writer, value.type)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
