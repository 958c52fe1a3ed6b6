/*
 * Converts VpnSessionRepository.VpnSessionData to and from a JSON object with eight keys. fromJson
 * reads the keys in any order and records in a bitmask which ones appeared. It then builds the
 * object with the plain constructor, or, when a key was missing, with Kotlin's synthetic defaults
 * constructor, found by reflection and cached. toJson writes every key in a fixed order.
 */
package com.anchorfree.architecture.repositories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every key is optional: a missing one takes the constructor default, and an explicit null fails.
 */
class VpnSessionRepository_VpnSessionDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<VpnSessionRepository.VpnSessionData>() {
  /**
   * selectName returns indexes in this order, and each fromJson branch clears the matching mask
   * bit, so reordering these names would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("connectionEndTime", "sessionId", "sessionCaid", "sessionIp", "sessionCountry", "sessionDuration", "sessionRx", "sessionTx")

  /**
   * One Long adapter serves all four Long keys, and one String adapter serves all four String
   * keys.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "connectionEndTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  @Volatile
  private var constructorRef: Constructor<VpnSessionRepository.VpnSessionData>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("VpnSessionRepository.VpnSessionData").append(')') }

  override fun fromJson(reader: JsonReader): VpnSessionRepository.VpnSessionData {
    // These are placeholders only: a key that never appears keeps its mask bit set, and the
    // defaults constructor then ignores the value.
    var connectionEndTime: Long? = 0L
    var sessionId: String? = null
    var sessionCaid: String? = null
    var sessionIp: String? = null
    var sessionCountry: String? = null
    var sessionDuration: Long? = 0L
    var sessionRx: Long? = 0L
    var sessionTx: Long? = 0L
    // -1 sets all 32 bits; while bit i is set, parameter i takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws JsonDataException through unexpectedNull, and a repeated key
          // overwrites the earlier value.
          connectionEndTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectionEndTime", "connectionEndTime", reader)
          // Clears bit 0. For example, after connectionEndTime and sessionTx are read, mask0 is
          // 0xffffff7e.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sessionCaid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionCaid", "sessionCaid", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sessionIp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionIp", "sessionIp", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sessionCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionCountry", "sessionCountry", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          sessionDuration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionDuration", "sessionDuration", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          sessionRx = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionRx", "sessionRx", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          sessionTx = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionTx", "sessionTx", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the value whatever its shape, including a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 7 are all cleared only when all eight keys were read, which gives 0xffffff00,
    // since the upper bits are never touched; the casts below then cannot fail.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VpnSessionRepository.VpnSessionData(
          connectionEndTime = connectionEndTime as Long,
          sessionId = sessionId as String,
          sessionCaid = sessionCaid as String,
          sessionIp = sessionIp as String,
          sessionCountry = sessionCountry as String,
          sessionDuration = sessionDuration as Long,
          sessionRx = sessionRx as Long,
          sessionTx = sessionTx as Long
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<VpnSessionRepository.VpnSessionData> = this.constructorRef ?:
          VpnSessionRepository.VpnSessionData::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the found constructor so later reads skip the lookup.
          this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with defaults, so the null strings
      // of absent keys never reach the fields; the final null fills the marker parameter.
      return localConstructor.newInstance(
          connectionEndTime,
          sessionId,
          sessionCaid,
          sessionIp,
          sessionCountry,
          sessionDuration,
          sessionRx,
          sessionTx,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VpnSessionRepository.VpnSessionData?) {
    // Refuses null; an adapter wrapped with nullSafe() writes null before reaching this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, so reading this output back always takes the direct constructor path.
    writer.beginObject()
    writer.name("connectionEndTime")
    longAdapter.toJson(writer, value_.connectionEndTime)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("sessionCaid")
    stringAdapter.toJson(writer, value_.sessionCaid)
    writer.name("sessionIp")
    stringAdapter.toJson(writer, value_.sessionIp)
    writer.name("sessionCountry")
    stringAdapter.toJson(writer, value_.sessionCountry)
    writer.name("sessionDuration")
    longAdapter.toJson(writer, value_.sessionDuration)
    writer.name("sessionRx")
    longAdapter.toJson(writer, value_.sessionRx)
    writer.name("sessionTx")
    longAdapter.toJson(writer, value_.sessionTx)
    writer.endObject()
  }
}
