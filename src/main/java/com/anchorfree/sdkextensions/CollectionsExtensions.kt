/*
 * Offers collection and map helpers, and converts Bundles and arrays into org.json values. wrap is
 * the shared converter: toJSONObject passes each bundle value through it, and toJSONArray passes
 * each array element through it, so nested arrays recurse. A bundle value that wrap turns into
 * null is left out of the JSON. An exception on one key skips only that key.
 */
package com.anchorfree.sdkextensions

import android.os.Bundle
import java.lang.reflect.Array
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun <V> Map<String, V>.toStringBundle(bundle: Bundle = Bundle()): Bundle = bundle.apply {
    forEach { (key, value) ->
        putString(key, value.toString())
    }
}

fun Map<String, Any?>.filterNotNullAndNotEmptyValues(): Map<String, Any> {
    return this.filter {
        val value = it.value
        // Drops null values and blank strings such as "  ". Values of any other type, including
        // empty collections, are kept.
        value != null && (value !is String || value.isNotBlank())
    }.filterNotNullValues()
}

fun <T : Any> Map<String, T?>.filterNotNullValues(): Map<String, T> =
    filterValues { it != null }.mapValues { it.value!! }

inline fun <reified T : Any> List<*>.filterOfType(): List<T> =
    this.filter { it is T }.map { it as T }

fun List<Pair<Int, Int>>.getMaxValue(): Int =
    this
        .map { it.toList() }
        .flatten()
        .reduce { a, b -> max(a, b) }

fun <T, R> Map<T, R>.mergeWith(patch: Map<T, R>): Map<T, R> {
    val newMap = this.toMutableMap()
    patch.forEach {
        // Existing keys win; only keys absent from the receiver are copied from patch. For
        // example, {a=1} merged with {a=2,b=3} gives {a=1,b=3}.
        if (!this.containsKey(it.key)) {
            newMap[it.key] = it.value
        }
    }
    return newMap.toMap()
}

fun Bundle.toJSONObject(): JSONObject {
    val json = JSONObject()
    val keys = keySet()
    for (key in keys) {
        runCatching {
            wrap(get(key))?.let { json.put(key, it) }
        }
    }
    return json
}

fun <T> nullIfEmpty(collection: Collection<T>?): Collection<T>? {
    return if (collection.isNullOrEmpty()) null else collection
}

fun Bundle.toJsonString(): String = toJSONObject().toString()

/**
 * Keeps the first i entries in the map's iteration order.
 */
fun <T, R> Map<T, R>.take(i: Int): Map<T, R> = asSequence().take(i).map {
    it.key to it.value
}.toMap()

@Throws(JSONException::class)
fun Any.toJSONArray(): Any? {
    val result = JSONArray()
    if (!javaClass.isArray) {
        throw JSONException("Not a primitive array: " + javaClass)
    }
    val length = Array.getLength(this)
    for (i in 0 until length) {
        result.put(wrap(Array.get(this, i)))
    }
    return result
}

fun wrap(o: Any?): Any? {
    if (o == null) {
        return JSONObject.NULL
    }
    // JSON containers and JSONObject.NULL pass through unchanged. Boxed primitives and strings are
    // also returned as they are, so JSONObject.put can store them directly.
    if (o is JSONArray || o is JSONObject || o == JSONObject.NULL) {
        return o
    }
    return try {
        if (o is Collection<*>) {
            JSONArray(o)
        } else if (o is Map<*, *>) {
            JSONObject(o)
        } else if (o is Boolean ||
            o is Byte ||
            o is Char ||
            o is Double ||
            o is Float ||
            o is Int ||
            o is Long ||
            o is Short ||
            o is String
        ) {
            o
        } else if (o.javaClass.isArray) {
            o.toJSONArray()
        } else {
            // objects from java.* packages are converted to their string form
            val objectPackage: Package? = o.javaClass.`package`
            val objectPackageName = objectPackage?.name
            if (objectPackage != null && objectPackageName?.startsWith("java.") == true) {
                o.toString()
            } else {
                null
            }
        }
    } catch (ex: Exception) {
        null
    }
}
