/*
 * Converts ProcessedThreatsNotes.ProcessedThreats to and from a JSON object, mapping "name" to
 * malwareName and "file" to fileNameOrAppNameHash. fromJson fills one local per key and clears a
 * bit in mask0 for each optional key it reads. If both optional keys were read, it calls the
 * primary constructor. Otherwise it calls the Kotlin defaults constructor, found by reflection and
 * cached in constructorRef, so unread optional keys get the class's own defaults. Both branches
 * check the three required strings. toJson writes all five keys in order and passes a null error
 * to the nullable String adapter.
 */
package com.anchorfree.architecture.data.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * "type", "name" and "file" are required; a missing "is_processed" or "error" takes the
 * constructor default (true, null).
 */
public class ProcessedThreatsNotes_ProcessedThreatsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProcessedThreatsNotes.ProcessedThreats>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "file",
      "is_processed", "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isProcessed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<ProcessedThreatsNotes.ProcessedThreats>? = null

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ProcessedThreatsNotes.ProcessedThreats").append(')') }

  public override fun fromJson(reader: JsonReader): ProcessedThreatsNotes.ProcessedThreats {
    var type: String? = null
    var malwareName: String? = null
    var fileNameOrAppNameHash: String? = null
    // Starts at false, not null, because the defaults constructor takes a primitive boolean and
    // reflection cannot pass null to one. When is_processed is missing, this false is ignored and
    // the constructor default applies.
    var isProcessed: Boolean? = false
    var error: String? = null
    // Only bit 3 (is_processed) and bit 4 (error) are ever cleared. The bits of the required keys
    // stay set, and the defaults constructor ignores them because those parameters have no
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> malwareName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("malwareName",
            "name", reader)
        2 -> fileNameOrAppNameHash = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fileNameOrAppNameHash", "file", reader)
        3 -> {
          isProcessed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProcessed",
              "is_processed", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // An explicit JSON null still clears bit 4, so error is passed as null instead of taking
          // the default.
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 has every bit set except 3 and 4, which means both optional keys were read.
    // Example: {"type":"t","name":"n","file":"f"} leaves mask0 at -1 and takes the reflective
    // branch. Adding "is_processed":false gives 0xfffffff7, which is still reflective, with error
    // defaulted.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProcessedThreatsNotes.ProcessedThreats(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          malwareName = malwareName ?: throw Util.missingProperty("malwareName", "name", reader),
          fileNameOrAppNameHash = fileNameOrAppNameHash ?:
              throw Util.missingProperty("fileNameOrAppNameHash", "file", reader),
          isProcessed = isProcessed as Boolean,
          error = error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProcessedThreatsNotes.ProcessedThreats> =
          this.constructorRef ?:
          ProcessedThreatsNotes.ProcessedThreats::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required values are checked as arguments before the call, so a missing type, name or
      // file throws missingProperty on this path too.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          malwareName ?: throw Util.missingProperty("malwareName", "name", reader),
          fileNameOrAppNameHash ?: throw Util.missingProperty("fileNameOrAppNameHash", "file",
              reader),
          isProcessed,
          error,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProcessedThreatsNotes.ProcessedThreats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.malwareName)
    writer.name("file")
    stringAdapter.toJson(writer, value_.fileNameOrAppNameHash)
    writer.name("is_processed")
    booleanAdapter.toJson(writer, value_.isProcessed)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
