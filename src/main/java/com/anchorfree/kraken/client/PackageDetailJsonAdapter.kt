/*
 * Reads and writes PackageDetail from a JSON object with keys id, is_active and
 * expiration_time_ms. The id key must be present; the other two may be left out, and then
 * PackageDetail's own defaults apply through its default-argument constructor, which is found by
 * reflection and cached. A bit mask records which keys were read, and it decides between the
 * direct constructor and the reflective path.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.Int
import kotlin.String

class PackageDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PackageDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "is_active", "expiration_time_ms")

  private val packageTypeAdapter: JsonAdapter<PackageType> = moshi.adapter(PackageType::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "expirationTimeMs")

  @Volatile
  private var constructorRef: Constructor<PackageDetail>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PackageDetail").append(')')
     }

  override fun fromJson(reader: JsonReader): PackageDetail {
    var id: PackageType? = null
    // These starting values matter only on the direct path: when a key is absent its mask bit
    // stays set, and the constructor substitutes its own default.
    var isActive: Boolean? = false
    var expirationTimeMs: Long? = 0L
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.packageTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
          // Clearing bit 0, 1 or 2 marks id, is_active or expiration_time_ms as read; all other
          // bits stay set.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          isActive = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "is_active", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          expirationTimeMs = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationTimeMs",
              "expiration_time_ms", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys read, -1 with its low three bits cleared equals 0xfffffff8, so the plain
    // constructor is used.
    return if (mask0 == 0xfffffff8.toInt()) {
      PackageDetail(
          id = id!!,
          isActive = isActive!!,
          expirationTimeMs = expirationTimeMs!!
      )
    } else {
      // With only id present the mask is 0xfffffffe, so this path runs; the constructor is looked
      // up once and kept in the volatile field, and a concurrent first call only repeats the
      // lookup.
      val localConstructorRef = this.constructorRef
          ?: PackageDetail::class.java.getDeclaredConstructor(PackageType::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing id still throws missingProperty here, because id has no fallback on either path.
      localConstructorRef.newInstance(id ?: throw Util.missingProperty("id", "id", reader), isActive, expirationTimeMs,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: PackageDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.packageTypeAdapter.toJson(writer, value.id)
    writer.name("is_active")
    this.booleanAdapter.toJson(writer, value.isActive)
    writer.name("expiration_time_ms")
    this.longAdapter.toJson(writer, value.expirationTimeMs)
    writer.endObject()
  }
}
