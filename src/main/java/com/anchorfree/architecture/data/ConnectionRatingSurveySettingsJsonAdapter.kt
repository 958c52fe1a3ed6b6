/*
 * Maps a settings object with the optional keys showFrequency and minTimeOffset to
 * ConnectionRatingSurveySettings and back. When both keys are present, the constructor is called
 * directly. Otherwise the Kotlin defaults constructor is looked up once by reflection, cached in
 * constructorRef, and fills in whichever values are absent.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConnectionRatingSurveySettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConnectionRatingSurveySettings>() {
  /**
   * Positions 0 and 1 are the branch numbers and the mask bits of the two keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showFrequency", "minTimeOffset")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "showFrequency")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "minTimeOffset")

  @Volatile
  private var constructorRef: Constructor<ConnectionRatingSurveySettings>? = null

  /**
   * The capacity of 52 is 21 + 30 + 1 characters.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ConnectionRatingSurveySettings").append(')') }

  override fun fromJson(reader: JsonReader): ConnectionRatingSurveySettings {
    // These start at 0 rather than null because the defaults constructor takes a primitive int and
    // long, and newInstance cannot unbox null; the value is ignored while its bit is set.
    var showFrequency: Int? = 0
    var minTimeOffset: Long? = 0L
    // Each key read clears its bit; a bit still set makes the constructor use that default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          showFrequency = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFrequency",
              "showFrequency", reader)
          // Clears bit 0, for showFrequency.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          minTimeOffset = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minTimeOffset",
              "minTimeOffset", reader)
          // Clears bit 1, for minTimeOffset.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are read, -1 with bits 0 and 1 cleared is 0xfffffffc. With only showFrequency
    // present the mask is 0xfffffffe, so the reflective branch keeps the default minTimeOffset.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConnectionRatingSurveySettings(
          showFrequency = showFrequency as Int,
          minTimeOffset = minTimeOffset as Long
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConnectionRatingSurveySettings> = this.constructorRef ?:
          ConnectionRatingSurveySettings::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          showFrequency,
          minTimeOffset,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Both fields are always written, so defaults come out as explicit numbers.
   */
  override fun toJson(writer: JsonWriter, value_: ConnectionRatingSurveySettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showFrequency")
    intAdapter.toJson(writer, value_.showFrequency)
    writer.name("minTimeOffset")
    longAdapter.toJson(writer, value_.minTimeOffset)
    writer.endObject()
  }
}
