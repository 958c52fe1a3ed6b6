/*
 * Converts ServerLocation to and from a JSON object with six optional keys: four strings and two
 * booleans. fromJson reads the keys in any order, stores each value and clears its bit in mask0.
 * Bits 0 to 5 follow the constructor parameters. If every key is present, the public constructor
 * is used. Otherwise the Kotlin defaults constructor is fetched once by reflection, kept in
 * constructorRef, and told through the mask which parameters to default. toJson writes the six
 * properties back in a fixed order.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every key is optional: a missing one takes the constructor default (title is then derived from
 * locationCode). countryCode and secondaryCode are computed, so they are neither read nor written.
 */
class ServerLocationJsonAdapter(moshi: Moshi) : JsonAdapter<ServerLocation>() {
  /**
   * Each name's position is both its branch number and its mask bit, so the order must match the
   * constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locationCode", "title",
      "description", "carrier", "isPrivate", "isEnabled")

  /**
   * One String adapter serves all four string keys, and one Boolean adapter serves both flags.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locationCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPrivate")

  @Volatile
  private var constructorRef: Constructor<ServerLocation>? = null

  /**
   * The capacity of 36 is 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ServerLocation").append(')') }

  override fun fromJson(reader: JsonReader): ServerLocation {
    var locationCode: String? = null
    var title: String? = null
    var description: String? = null
    var carrier: String? = null
    // The flags start at false rather than null so the primitive slots of the reflective call can
    // be filled; a set bit makes the constructor use the default instead.
    var isPrivate: Boolean? = false
    var isEnabled: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          locationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationCode",
              "locationCode", reader)
          // Bit 0 is locationCode; each later key clears the next bit, up to bit 5 for isEnabled.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          carrier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrier",
              "carrier", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isPrivate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrivate",
              "isPrivate", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
              "isEnabled", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown name is not consumed by selectName, so it is skipped together with its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six bits cleared gives 0xffffffc0. For example, if only locationCode and isEnabled are
    // given, the mask is 0xffffffde, so the reflective branch runs and defaults title,
    // description, carrier and isPrivate.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServerLocation(
          locationCode = locationCode as String,
          title = title as String,
          description = description as String,
          carrier = carrier as String,
          isPrivate = isPrivate as Boolean,
          isEnabled = isEnabled as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ServerLocation> = this.constructorRef ?:
          ServerLocation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent strings are passed as null, and the set mask bits make the constructor ignore them.
      // The final null fills the marker parameter.
      return localConstructor.newInstance(
          locationCode,
          title,
          description,
          carrier,
          isPrivate,
          isEnabled,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every stored value is written, including a title that was defaulted on read.
   */
  override fun toJson(writer: JsonWriter, value_: ServerLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locationCode")
    stringAdapter.toJson(writer, value_.locationCode)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("carrier")
    stringAdapter.toJson(writer, value_.carrier)
    writer.name("isPrivate")
    booleanAdapter.toJson(writer, value_.isPrivate)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }
}
