/*
 * Writes a value into a JSON tree at a path string and returns the resulting tree. The public
 * apply parses the path into segments. It walks every segment but the last with get. The last
 * segment does the write: an object key is added or replaced, or an array slot is set or appended.
 */
package com.anchorfree.jsonpatcher

import com.google.gson.JsonElement
import java.util.LinkedList
import timber.log.Timber

class JsonPatcher {
    private val pathParser: JsonPathParser = JsonPathParser()

    private fun get(element: JsonElement, segment: PathSegment): JsonElement {
        var result = element
        if (segment is ObjectPathSegment) {
            result = element.asJsonObject[segment.key]
        } else if (segment is ArrayPathSegment) {
            result = element.asJsonArray[segment.index]
        }
        return result
    }

    private fun processArray(element: JsonElement, value: JsonElement, segment: ArrayPathSegment) {
        val index = segment.index
        if (shouldAddItem(index)) {
            element.asJsonArray.add(value)
        } else {
            element.asJsonArray[index] = value
        }
    }

    /**
     * Works on a deep copy, so the caller's tree is never changed. Any exception, such as a
     * missing intermediate key, a node of the wrong kind or an out-of-range index, is logged as a
     * warning, and the untouched original is returned.
     */
    fun apply(targetJson: JsonElement, path: String, value: JsonElement): JsonElement {
        val element = targetJson.deepCopy()

        return try {
            apply(element, value, pathParser.parse(path))
            element
        } catch (e: Exception) {
            Timber.w(e, "Error on apply patch with path $path")
            targetJson
        }
    }

    private fun apply(element: JsonElement, value: JsonElement, segments: List<PathSegment>) {
        val pathSegments = LinkedList(segments)
        var current = element
        while (!pathSegments.isEmpty()) {
            val segment = pathSegments.remove()
            // Only the final segment writes and earlier ones just descend, so for "a.b" the value
            // lands under key b of the object found at a.
            if (pathSegments.isEmpty()) {
                apply(current, value, segment)
            } else {
                current = get(current, segment)
            }
        }
    }

    private fun apply(element: JsonElement, value: JsonElement, segment: PathSegment) {
        if (segment is ObjectPathSegment) {
            element.asJsonObject.add(segment.key, value)
        } else if (segment is ArrayPathSegment) {
            processArray(element, value, segment)
        }
    }

    // A negative index means the value is appended to the array.
    private fun shouldAddItem(i: Int): Boolean {
        return i < 0
    }
}
