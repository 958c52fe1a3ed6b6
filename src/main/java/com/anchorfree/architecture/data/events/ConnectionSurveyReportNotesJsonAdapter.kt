/*
 * Converts ConnectionSurveyReportNotes to and from a JSON object. The constructor gets one
 * delegate adapter per field type from the supplied Moshi. Both directions send each field through
 * these adapters, and one String adapter serves both survey_id and text_feedback. Reading collects
 * the fields into nullable locals in any key order and builds the record only at the end, so a
 * missing or null required key raises a JsonDataException. The rate key may be absent or null.
 * Writing emits the keys in a fixed order.
 */
package com.anchorfree.architecture.data.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "nothing_to_inline",
    "ConstPropertyName",
    "RedundantVisibilityModifier",
    "RedundantWhenAsBranchCondition",
    "UNREACHABLE_CODE",
    "KotlinRedundantDiagnosticSuppress"
)
class ConnectionSurveyReportNotesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConnectionSurveyReportNotes>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches in
   * fromJson; for example, "answer" yields 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("survey_id",
        "rate",
        "answer",
        "is_finished",
        "text_feedback")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "surveyId")

  /**
   * Uses the boxed Integer type so that a JSON null reads back as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "rate")

  /**
   * Built as a parameterized List<String> type so that Moshi picks its collection adapter with
   * String elements.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "answer")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isFinished")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ConnectionSurveyReportNotes").append(')')
  }

  override fun fromJson(reader: JsonReader): ConnectionSurveyReportNotes {
    var surveyId: String? = null
    var rate: Int? = null
    var answer: List<String>? = null
    var isFinished: Boolean? = null
    var textFeedback: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its last value wins.
      when (reader.selectName(this.options)) {
        0 -> surveyId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surveyId",
            "survey_id", reader)
        // There is no null check here, so rate stays null whether its key is absent or its value
        // is null.
        1 -> rate = this.nullableIntAdapter.fromJson(reader)
        2 -> answer = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
            "answer", reader)
        3 -> isFinished = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isFinished", "is_finished", reader)

        4 -> textFeedback = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("textFeedback", "text_feedback", reader)

        -1 -> {
          // A name not in options gives -1, and skipping both its name and its value ignores
          // unknown fields.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the whole object is consumed, so each missing key is
    // reported with its property and JSON names.
    reader.endObject()
    return ConnectionSurveyReportNotes(
        surveyId = surveyId ?: throw Util.missingProperty("surveyId", "survey_id", reader),
        rate = rate,
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
        isFinished = isFinished ?: throw Util.missingProperty("isFinished", "is_finished", reader),
        textFeedback = textFeedback ?: throw Util.missingProperty("textFeedback", "text_feedback",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConnectionSurveyReportNotes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("survey_id")
    this.stringAdapter.toJson(writer, value.surveyId)
    writer.name("rate")
    // When rate is null, the writer drops the rate key unless serializeNulls is enabled.
    this.nullableIntAdapter.toJson(writer, value.rate)
    writer.name("answer")
    this.listOfStringAdapter.toJson(writer, value.answer)
    writer.name("is_finished")
    this.booleanAdapter.toJson(writer, value.isFinished)
    writer.name("text_feedback")
    this.stringAdapter.toJson(writer, value.textFeedback)
    writer.endObject()
  }
}
