/*
 * Converts VpnParamsDataInfo to and from a JSON object with the keys gprReason, packageName and
 * appPolicy. fromJson reads each key through the shared String adapter or the AppPolicy adapter
 * and records the keys it saw in a bitmask. It then builds the object through the plain
 * constructor if all three were seen. Otherwise it uses the Kotlin defaults constructor, which it
 * resolves by reflection and caches. toJson writes all three keys in that order.
 */
package com.anchorfree.architecture.data

import com.anchorfree.kraken.vpn.AppPolicy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every key is optional: a missing one takes the constructor default.
 */
class VpnParamsDataInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VpnParamsDataInfo>() {
  /**
   * selectName returns the index of the matched name in this list, so this order fixes the when
   * branches in fromJson; -1 means the name is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gprReason", "packageName",
      "appPolicy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gprReason")

  private val appPolicyAdapter: JsonAdapter<AppPolicy> = moshi.adapter(AppPolicy::class.java,
      emptySet(), "appPolicy")

  /**
   * Cached defaults constructor. Concurrent first calls may each look it up, and each stores the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<VpnParamsDataInfo>? = null

  /**
   * Capacity 39 is exactly the length of GeneratedJsonAdapter(VpnParamsDataInfo).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VpnParamsDataInfo").append(')') }

  override fun fromJson(reader: JsonReader): VpnParamsDataInfo {
    var gprReason: String? = null
    var packageName: String? = null
    var appPolicy: AppPolicy? = null
    // All bits start set, and reading key n clears bit n, so a set low bit marks a key that takes
    // its default. Example: reading only packageName gives 0xfffffffd, which leaves bits 0 and 2
    // set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key given as JSON null fails here rather than falling back to the default. A
          // repeated key overwrites the earlier value.
          gprReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gprReason",
              "gprReason", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName",
              "packageName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          appPolicy = appPolicyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appPolicy",
              "appPolicy", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all clear, so every value was read and none of the casts
    // below can meet null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VpnParamsDataInfo(
          gprReason = gprReason as String,
          packageName = packageName as String,
          appPolicy = appPolicy as AppPolicy
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<VpnParamsDataInfo> = this.constructorRef ?:
          VpnParamsDataInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, AppPolicy::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with their defaults, so the null
      // placeholders passed for unread keys are not used.
      return localConstructor.newInstance(
          gprReason,
          packageName,
          appPolicy,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VpnParamsDataInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gprReason")
    stringAdapter.toJson(writer, value_.gprReason)
    writer.name("packageName")
    stringAdapter.toJson(writer, value_.packageName)
    writer.name("appPolicy")
    appPolicyAdapter.toJson(writer, value_.appPolicy)
    writer.endObject()
  }
}
