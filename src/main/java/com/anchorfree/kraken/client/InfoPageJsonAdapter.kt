/*
 * Converts InfoPage objects to and from a JSON object with six keys, each handled by a nested
 * adapter that the Moshi instance supplies when this adapter is built. fromJson reads the keys in
 * any order into local nullable slots, matching each key by its index in options. After the object
 * closes, it builds InfoPage only if all six keys were present. A JSON null for any key fails at
 * once, and keys it does not recognize are skipped. toJson writes all six keys back in one fixed
 * order.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InfoPageJsonAdapter(moshi: Moshi) : JsonAdapter<InfoPage>() {

  /**
   * The order of these names fixes the indices 0 to 5 that selectName returns and that the
   * branches in fromJson assume, so the list and the when branches must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "header",
      "badges",
      "description",
      "factoids",
      "features",
      "footer"
  )

  private val headerAdapter: JsonAdapter<InfoPage.Header> =
      moshi.adapter(InfoPage.Header::class.java, emptySet(), "header")

  /**
   * The parameterized List type carries the Badge element type to Moshi, which a raw List class
   * would not.
   */
  private val listOfBadgeAdapter: JsonAdapter<List<InfoPage.Badge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InfoPage.Badge::class.java),
          emptySet(), "badges")

  private val descriptionAdapter: JsonAdapter<InfoPage.Description> =
      moshi.adapter(InfoPage.Description::class.java, emptySet(), "description")

  private val listOfFactoidAdapter: JsonAdapter<List<InfoPage.Factoid>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InfoPage.Factoid::class.java),
          emptySet(), "factoids")

  private val featuresAdapter: JsonAdapter<InfoPage.Features> =
      moshi.adapter(InfoPage.Features::class.java, emptySet(), "features")

  private val footerAdapter: JsonAdapter<InfoPage.Footer> =
      moshi.adapter(InfoPage.Footer::class.java, emptySet(), "footer")

  override fun toString(): String = "GeneratedJsonAdapter(InfoPage)"

  override fun fromJson(reader: JsonReader): InfoPage {
    reader.beginObject()
    var header: InfoPage.Header? = null
    var badges: List<InfoPage.Badge>? = null
    var description: InfoPage.Description? = null
    var factoids: List<InfoPage.Factoid>? = null
    var features: InfoPage.Features? = null
    var footer: InfoPage.Footer? = null
    // If a key appears twice, the later value overwrites the earlier one, because each branch just
    // reassigns its slot.
    while (reader.hasNext()) {
      // selectName gives the position of the key in options, or -1 for any other key, which sends
      // it to the skip branch.
      when (reader.selectName(options)) {
        // A present key whose value decodes to null throws unexpectedNull here, separately from
        // the missing-key check after the loop.
        0 -> header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "header", "header", reader)
        1 -> badges = listOfBadgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "badges", "badges", reader)
        2 -> description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        3 -> factoids = listOfFactoidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "factoids", "factoids", reader)
        4 -> features = featuresAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "features", "features", reader)
        5 -> footer = footerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "footer", "footer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the missing-key checks, so the reader sits after this
    // object when construction succeeds.
    reader.endObject()
    // The checks run in argument order, so input holding only "header" fails on "badges" first.
    return InfoPage(
        header = header ?: throw Util.missingProperty("header", "header", reader),
        badges = badges ?: throw Util.missingProperty("badges", "badges", reader),
        description = description ?: throw Util.missingProperty(
            "description", "description", reader),
        factoids = factoids ?: throw Util.missingProperty("factoids", "factoids", reader),
        features = features ?: throw Util.missingProperty("features", "features", reader),
        footer = footer ?: throw Util.missingProperty("footer", "footer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InfoPage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys come out in this fixed order whatever order they had when read, and there is no null
    // check on the fields here.
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, value.header)
    writer.name("badges")
    listOfBadgeAdapter.toJson(writer, value.badges)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("factoids")
    listOfFactoidAdapter.toJson(writer, value.factoids)
    writer.name("features")
    featuresAdapter.toJson(writer, value.features)
    writer.name("footer")
    footerAdapter.toJson(writer, value.footer)
    writer.endObject()
  }
}
