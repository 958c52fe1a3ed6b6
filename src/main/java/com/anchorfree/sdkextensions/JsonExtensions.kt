/*
 * Null-safe readers for JSONObject fields: each wraps the throwing getter in runCatching, so a
 * missing key or a wrong type yields an empty object or the supplied default instead of a
 * JSONException.
 */
package com.anchorfree.sdkextensions

import org.json.JSONObject

fun JSONObject.getJsonObjectOrEmpty(key: String) = runCatching {
    getJSONObject(key)
}.getOrElse { JSONObject() }

fun JSONObject.getBooleanOrDefault(key: String, defaultValue: Boolean = false) =
    runCatching { getBoolean(key) }.getOrDefault(defaultValue)

fun JSONObject.getIntOrDefault(key: String, defaultValue: Int = 0) =
    runCatching { getInt(key) }.getOrDefault(defaultValue)

fun JSONObject.getStringOrDefault(key: String, defaultValue: String? = null) =
    runCatching { getString(key) }.getOrDefault(defaultValue)
