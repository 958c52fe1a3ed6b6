/*
 * Splits a path string into segments. Each separator closes the current builder's text as a
 * segment and picks the builder for the text after it, so "a.b:2" gives key a, key b, then an
 * array segment built from "2".
 */
package com.anchorfree.jsonpatcher

import java.util.LinkedList

class JsonPathParser {
    // '.' starts an object key segment, ':' starts an array index segment.
    fun parse(path: String): List<PathSegment> {
        val list = LinkedList<PathSegment>()
        var builder: PathSegmentBuilder = ObjectPathSegment.ObjectPathSegmentBuilder()
        for (c in path.toCharArray()) {
            if (c == '.') {
                list.add(builder.build())
                builder = ObjectPathSegment.ObjectPathSegmentBuilder()
            } else if (c == ':') {
                list.add(builder.build())
                builder = ArrayPathSegment.ArrayPathSegmentBuilder()
            } else {
                builder.append(c)
            }
        }
        // The last segment is closed after the loop, so a path with no separators yields a single
        // key segment.
        list.add(builder.build())
        return list
    }
}
