/*
 * Reads and writes LocationsCache as a JSON object with one "locations" field and hands the list
 * itself to Moshi's List<ServerLocation> adapter. While reading, a bit mask records whether the
 * field appeared. The object is then built directly, or through the reflective constructor that
 * applies Kotlin defaults.
 */
package com.anchorfree.serverlocationrepository

import com.anchorfree.architecture.data.ServerLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationsCacheJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationsCache>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locations")

  private val listOfServerLocationAdapter: JsonAdapter<List<ServerLocation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServerLocation::class.java),
      emptySet(), "locations")

  @Volatile
  private var constructorRef: Constructor<LocationsCache>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LocationsCache").append(')')
     }

  override fun fromJson(reader: JsonReader): LocationsCache {
    var locations: List<ServerLocation>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null for locations fails here instead of falling back to the empty
          // default.
          locations = this.listOfServerLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations",
              "locations", reader)
          // Clearing bit 0 turns -1 into -2, which is 0xfffffffe, and marks the field as present.
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means every field was read, so locations!! cannot be null here.
    return if (mask0 == 0xfffffffe.toInt()) {
      LocationsCache(
          locations = locations!!
      )
    } else {
      // When the field was missing, the synthetic constructor that takes the mask is looked up
      // once and cached, so the default emptyList is applied for bit 0.
      val localConstructorRef = this.constructorRef
          ?: LocationsCache::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
     localConstructorRef.newInstance(locations, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: LocationsCache?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    // The field name is always written, even when the list is empty.
    this.listOfServerLocationAdapter.toJson(writer, value.locations)
    writer.endObject()
  }
}
