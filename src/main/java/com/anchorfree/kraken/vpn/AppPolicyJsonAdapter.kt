/*
 * Converts AppPolicy to and from a JSON object holding an Int under policy and a list of strings
 * under appList. Unknown keys are skipped, and a null value for either key fails at once.
 */
package com.anchorfree.kraken.vpn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Both keys are required: a missing one fails the read.
 */
class AppPolicyJsonAdapter(moshi: Moshi) : JsonAdapter<AppPolicy>() {
  /**
   * Unlike the snake_case keys elsewhere, appList is matched exactly as written, both here and in
   * toJson; index 0 is policy and 1 is appList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("policy", "appList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "policy")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "appList")

  /**
   * 31 is the label's exact length: 21 for the prefix, 9 for AppPolicy and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AppPolicy").append(')') }

  override fun fromJson(reader: JsonReader): AppPolicy {
    var policy: Int? = null
    var appList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> policy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policy", "policy",
            reader)
        1 -> appList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appList",
            "appList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an empty object fails naming policy.
    return AppPolicy(
        policy = policy ?: throw Util.missingProperty("policy", "policy", reader),
        appList = appList ?: throw Util.missingProperty("appList", "appList", reader)
    )
  }

  /**
   * Throws before beginObject when value_ is null, so no partial object reaches the writer.
   */
  override fun toJson(writer: JsonWriter, value_: AppPolicy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("policy")
    intAdapter.toJson(writer, value_.policy)
    writer.name("appList")
    listOfStringAdapter.toJson(writer, value_.appList)
    writer.endObject()
  }
}
