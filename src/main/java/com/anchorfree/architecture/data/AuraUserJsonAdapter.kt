/*
 * Converts an AuraUser to and from a JSON object with six keys. fromJson reads the keys in any
 * order into nullable locals and builds the user only after endObject. toJson writes all six keys
 * back in a fixed order. The three value adapters are fetched from Moshi once, when the adapter is
 * constructed, and are reused for every document.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every key is required and none may be null, as in AuraUser itself.
 */
class AuraUserJsonAdapter(moshi: Moshi) : JsonAdapter<AuraUser>() {
  /**
   * The position of each name is the number selectName returns, so the when branches below must
   * keep this order; reordering only this list would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "isVerified", "isAllowed",
      "refreshToken", "accessToken", "features")

  /**
   * One String adapter serves email and both tokens; Moshi uses the name argument only in messages
   * when the adapter lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVerified")

  private val setOfFeaturesAdapter: JsonAdapter<Set<Features>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, Features::class.java), emptySet(),
      "features")

  /**
   * The capacity of 30 is the exact result length: a 21-character prefix, 8 characters of type
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("AuraUser").append(')') }

  override fun fromJson(reader: JsonReader): AuraUser {
    var email: String? = null
    var isVerified: Boolean? = null
    var isAllowed: Boolean? = null
    var refreshToken: String? = null
    var accessToken: String? = null
    var features: Set<Features>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value; a null for a known key throws at once.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified",
            "isVerified", reader)
        2 -> isAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllowed",
            "isAllowed", reader)
        3 -> refreshToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
        4 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        5 -> features = setOfFeaturesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("features",
            "features", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name and its value are both
          // skipped to reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only here, in argument order, so an object that lacks both email
    // and features reports email.
    return AuraUser(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        isVerified = isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
        isAllowed = isAllowed ?: throw Util.missingProperty("isAllowed", "isAllowed", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader),
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
        features = features ?: throw Util.missingProperty("features", "features", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuraUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("isVerified")
    booleanAdapter.toJson(writer, value_.isVerified)
    writer.name("isAllowed")
    booleanAdapter.toJson(writer, value_.isAllowed)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("features")
    setOfFeaturesAdapter.toJson(writer, value_.features)
    writer.endObject()
  }
}
