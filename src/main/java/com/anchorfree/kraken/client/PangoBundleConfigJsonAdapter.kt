/*
 * Converts between PangoBundleConfig and a snake_case JSON object, with three shared delegate
 * adapters doing the per-value work: one for strings, one for lists of strings and one for lists
 * of PangoBundleApplication. fromJson walks the object once, stores each known key in a nullable
 * local and drops unknown ones, then checks every local while building the result. toJson needs a
 * non-null value and writes all eight keys in the order the options list declares them.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes PangoBundleConfig as a JSON object whose eight keys are all required and must
 * not be null.
 */
class PangoBundleConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PangoBundleConfig>() {

  /**
   * Indices 0 to 7 follow this order and must match the when branches in fromJson; a key added
   * here also needs a branch, a local and a constructor argument.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "banner_text",
      "header_title",
      "header_subtitle",
      "test_groups",
      "applications",
      "first_step_text",
      "last_step_text",
      "bottom_cta_text"
  )

  /**
   * One instance serves all six string keys; the last argument names only the first property that
   * uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bannerText")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "testGroups")

  /**
   * Each element is handed to whatever adapter this Moshi instance holds for
   * PangoBundleApplication, so that adapter's own rules apply to every element.
   */
  private val listOfPangoBundleApplicationAdapter: JsonAdapter<List<PangoBundleApplication>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          PangoBundleApplication::class.java), emptySet(), "applications")

  override fun toString(): String = "GeneratedJsonAdapter(PangoBundleConfig)"

  override fun fromJson(reader: JsonReader): PangoBundleConfig {
    reader.beginObject()
    var bannerText: String? = null
    var headerTitle: String? = null
    var headerSubtitle: String? = null
    var testGroups: List<String>? = null
    var applications: List<PangoBundleApplication>? = null
    var firstStepText: String? = null
    var lastStepText: String? = null
    var bottomCtaText: String? = null
    // A repeated key is read again and its later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bannerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bannerText", "banner_text", reader)
        1 -> headerTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "headerTitle", "header_title", reader)
        2 -> headerSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "headerSubtitle", "header_subtitle", reader)
        // An empty array is accepted and gives an empty list; only a JSON null fails here.
        3 -> testGroups = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "testGroups", "test_groups", reader)
        4 -> applications = listOfPangoBundleApplicationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("applications", "applications", reader)
        5 -> firstStepText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "firstStepText", "first_step_text", reader)
        6 -> lastStepText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastStepText", "last_step_text", reader)
        7 -> bottomCtaText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bottomCtaText", "bottom_cta_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so the first missing key in that order is the one
    // reported. Example: an object lacking both test_groups and bottom_cta_text fails naming
    // testGroups.
    return PangoBundleConfig(
        bannerText = bannerText ?: throw Util.missingProperty(
            "bannerText", "banner_text", reader),
        headerTitle = headerTitle ?: throw Util.missingProperty(
            "headerTitle", "header_title", reader),
        headerSubtitle = headerSubtitle ?: throw Util.missingProperty(
            "headerSubtitle", "header_subtitle", reader),
        testGroups = testGroups ?: throw Util.missingProperty(
            "testGroups", "test_groups", reader),
        applications = applications ?: throw Util.missingProperty(
            "applications", "applications", reader),
        firstStepText = firstStepText ?: throw Util.missingProperty(
            "firstStepText", "first_step_text", reader),
        lastStepText = lastStepText ?: throw Util.missingProperty(
            "lastStepText", "last_step_text", reader),
        bottomCtaText = bottomCtaText ?: throw Util.missingProperty(
            "bottomCtaText", "bottom_cta_text", reader)
    )
  }

  /**
   * A null value throws before beginObject, so nothing reaches the writer.
   */
  override fun toJson(writer: JsonWriter, value: PangoBundleConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banner_text")
    stringAdapter.toJson(writer, value.bannerText)
    writer.name("header_title")
    stringAdapter.toJson(writer, value.headerTitle)
    writer.name("header_subtitle")
    stringAdapter.toJson(writer, value.headerSubtitle)
    writer.name("test_groups")
    listOfStringAdapter.toJson(writer, value.testGroups)
    writer.name("applications")
    listOfPangoBundleApplicationAdapter.toJson(writer, value.applications)
    writer.name("first_step_text")
    stringAdapter.toJson(writer, value.firstStepText)
    writer.name("last_step_text")
    stringAdapter.toJson(writer, value.lastStepText)
    writer.name("bottom_cta_text")
    stringAdapter.toJson(writer, value.bottomCtaText)
    writer.endObject()
  }
}
