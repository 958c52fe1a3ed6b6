/*
 * Turns a survey JSON object into a ConnectionRatingSurvey and back, handing the root action and
 * the settings to the adapters Moshi returns for those types. While reading, mask0 records whether
 * "settings" arrived. If it did, the public constructor is called. If not, the Kotlin defaults
 * constructor is found by reflection, stored in constructorRef, and told through the mask to use
 * the default settings. toJson always writes all three keys.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * "surveyId" and "rootAction" are required; a missing "settings" takes the constructor default.
 */
class ConnectionRatingSurveyJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectionRatingSurvey>() {
  /**
   * These positions are the branch numbers 0 to 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("surveyId", "rootAction",
      "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "surveyId")

  private val connectionRatingSurveyActionAdapter: JsonAdapter<ConnectionRatingSurveyAction> =
      moshi.adapter(ConnectionRatingSurveyAction::class.java, emptySet(), "rootAction")

  private val connectionRatingSurveySettingsAdapter: JsonAdapter<ConnectionRatingSurveySettings> =
      moshi.adapter(ConnectionRatingSurveySettings::class.java, emptySet(), "settings")

  @Volatile
  private var constructorRef: Constructor<ConnectionRatingSurvey>? = null

  /**
   * The capacity of 44 is 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ConnectionRatingSurvey").append(')') }

  override fun fromJson(reader: JsonReader): ConnectionRatingSurvey {
    var surveyId: String? = null
    var rootAction: ConnectionRatingSurveyAction? = null
    var settings: ConnectionRatingSurveySettings? = null
    // All bits start set, and only bit 2, for settings (the third parameter), is ever cleared.
    // Reading settings leaves 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> surveyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surveyId",
            "surveyId", reader)
        1 -> rootAction = connectionRatingSurveyActionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rootAction", "rootAction", reader)
        2 -> {
          settings = connectionRatingSurveySettingsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("settings", "settings", reader)
          // $mask = $mask and (1 shl 2).inv()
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
    // For example, {"surveyId":"a","rootAction":{...}} leaves mask0 at -1, so this test fails and
    // the reflective branch runs.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConnectionRatingSurvey(
          surveyId = surveyId ?: throw Util.missingProperty("surveyId", "surveyId", reader),
          rootAction = rootAction ?: throw Util.missingProperty("rootAction", "rootAction", reader),
          settings = settings as ConnectionRatingSurveySettings
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConnectionRatingSurvey> = this.constructorRef ?:
          ConnectionRatingSurvey::class.java.getDeclaredConstructor(String::class.java,
          ConnectionRatingSurveyAction::class.java, ConnectionRatingSurveySettings::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Here settings is null. Because bit 2 is still set, the defaults constructor ignores it and
      // uses the declared default. The trailing null fills the marker parameter that sets this
      // constructor apart.
      return localConstructor.newInstance(
          surveyId ?: throw Util.missingProperty("surveyId", "surveyId", reader),
          rootAction ?: throw Util.missingProperty("rootAction", "rootAction", reader),
          settings,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * settings is written even when it equals the default, so a read-then-write round trip makes the
   * value explicit.
   */
  override fun toJson(writer: JsonWriter, value_: ConnectionRatingSurvey?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("surveyId")
    stringAdapter.toJson(writer, value_.surveyId)
    writer.name("rootAction")
    connectionRatingSurveyActionAdapter.toJson(writer, value_.rootAction)
    writer.name("settings")
    connectionRatingSurveySettingsAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
