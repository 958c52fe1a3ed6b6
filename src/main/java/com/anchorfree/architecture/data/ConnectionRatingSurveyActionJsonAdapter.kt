/*
 * Reads and writes one survey action as a JSON object with six keys. Values go into nullable
 * locals in whatever order the keys arrive. A null value for a known key fails at once, and a
 * missing key fails after endObject. The children are handled by a list adapter taken from Moshi,
 * so reading recurses once per level of nesting, and a leaf still needs "children": [].
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every key is required. "children" is read with the adapter Moshi returns for this same type, so
 * nested actions go through here too.
 */
class ConnectionRatingSurveyActionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConnectionRatingSurveyAction>() {
  /**
   * Each name's position is the branch number in fromJson, so this list and the when branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "order", "message",
      "children", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The value of "order" must be a JSON number that fits in an Int; the int adapter rejects a
   * fraction or an out-of-range number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  private val listOfConnectionRatingSurveyActionAdapter: JsonAdapter<List<ConnectionRatingSurveyAction>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ConnectionRatingSurveyAction::class.java), emptySet(), "children")

  private val actionTypeAdapter: JsonAdapter<ActionType> = moshi.adapter(ActionType::class.java,
      emptySet(), "type")

  /**
   * The capacity of 50 is the 21-character prefix, plus the 28-character type name, plus ')'.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ConnectionRatingSurveyAction").append(')') }

  override fun fromJson(reader: JsonReader): ConnectionRatingSurveyAction {
    var id: String? = null
    var title: String? = null
    var order: Int? = null
    var message: String? = null
    var children: List<ConnectionRatingSurveyAction>? = null
    var type: ActionType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key is repeated, the later value overwrites the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        4 -> children = listOfConnectionRatingSurveyActionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("children", "children", reader)
        5 -> type = actionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unknown name unread, so it is skipped together with its value,
          // which may be a whole nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only now are absent keys detected, in argument order; for example, an action without "title"
    // or "type" reports "title".
    return ConnectionRatingSurveyAction(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        children = children ?: throw Util.missingProperty("children", "children", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConnectionRatingSurveyAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("children")
    // Children are written through the same list adapter, so nested actions come out inside their
    // parent's array.
    listOfConnectionRatingSurveyActionAdapter.toJson(writer, value_.children)
    writer.name("type")
    actionTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
