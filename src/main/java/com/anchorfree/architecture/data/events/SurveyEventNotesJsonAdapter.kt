/*
 * Converts SurveyEventNotes to and from a JSON object, mapping survey_id to surveyId, header to
 * rootActionCode, btn_no to btnOrder and code to code. fromJson records in mask0 which optional
 * keys it read. Unless both were read, it builds the object through the Kotlin defaults
 * constructor, resolved by reflection once and kept in constructorRef, so the class's own defaults
 * fill in the rest. toJson writes all four keys in order and passes the nullable values to the
 * nullable adapters.
 */
package com.anchorfree.architecture.data.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * "survey_id" and "header" are required; a missing "btn_no" or "code" takes the constructor
 * default (null).
 */
class SurveyEventNotesJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyEventNotes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("survey_id", "header", "btn_no",
      "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "surveyId")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null is accepted
   * and yields null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "btnOrder")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<SurveyEventNotes>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SurveyEventNotes").append(')') }

  override fun fromJson(reader: JsonReader): SurveyEventNotes {
    var surveyId: String? = null
    var rootActionCode: String? = null
    var btnOrder: Int? = null
    var code: String? = null
    // Bit 2 stands for btn_no and bit 3 for code. Bits 0 and 1 belong to the required keys and
    // stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> surveyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surveyId",
            "survey_id", reader)
        1 -> rootActionCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rootActionCode", "header", reader)
        2 -> {
          btnOrder = nullableIntAdapter.fromJson(reader)
          // Cleared even when btn_no is JSON null, so an explicit null overrides the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 has exactly bits 2 and 3 cleared. Example:
    // {"survey_id":"s","header":"h","code":"c"} gives 0xfffffff7, so bit 2 stays set and the
    // reflective branch lets btnOrder take its default.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SurveyEventNotes(
          surveyId = surveyId ?: throw Util.missingProperty("surveyId", "survey_id", reader),
          rootActionCode = rootActionCode ?: throw Util.missingProperty("rootActionCode", "header",
              reader),
          btnOrder = btnOrder,
          code = code
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SurveyEventNotes> = this.constructorRef ?:
          SurveyEventNotes::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup above uses Int::class.javaObjectType to match the nullable Integer parameter.
      // The required keys are checked here, before the call.
      return localConstructor.newInstance(
          surveyId ?: throw Util.missingProperty("surveyId", "survey_id", reader),
          rootActionCode ?: throw Util.missingProperty("rootActionCode", "header", reader),
          btnOrder,
          code,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SurveyEventNotes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("survey_id")
    stringAdapter.toJson(writer, value_.surveyId)
    writer.name("header")
    stringAdapter.toJson(writer, value_.rootActionCode)
    writer.name("btn_no")
    nullableIntAdapter.toJson(writer, value_.btnOrder)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
