/*
 * Reads and writes InfoPage.Features as a JSON object holding a string title and a features array.
 * The array goes through a List adapter that Moshi builds for Feature elements, so each element is
 * parsed by Feature's own adapter. Key order is free and unknown keys are skipped, but both keys
 * must be present and non-null.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Maps the features block, whose title and inner features list are both required.
 */
class InfoPage_FeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<InfoPage.Features>() {

  private val options: JsonReader.Options = JsonReader.Options.of("title", "features")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The parameterized List type is what lets Moshi find the element adapter; asking for a raw List
   * would not carry the Feature type.
   */
  private val listOfFeatureAdapter: JsonAdapter<List<InfoPage.Features.Feature>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          InfoPage.Features.Feature::class.java), emptySet(), "features")

  override fun toString(): String = "GeneratedJsonAdapter(InfoPage.Features)"

  override fun fromJson(reader: JsonReader): InfoPage.Features {
    reader.beginObject()
    var title: String? = null
    var features: List<InfoPage.Features.Feature>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        // An empty array is accepted and yields an empty list; only JSON null here, or a missing
        // key, is an error.
        1 -> features = listOfFeatureAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "features", "features", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InfoPage.Features(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        features = features ?: throw Util.missingProperty("features", "features", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InfoPage.Features?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("features")
    // The list is written back through the same List adapter, so each Feature is written by its
    // own adapter.
    listOfFeatureAdapter.toJson(writer, value.features)
    writer.endObject()
  }
}
