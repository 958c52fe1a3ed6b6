/*
 * A path segment naming an object key. Its builder gathers characters one at a time and turns them
 * into that key when build is called.
 */
package com.anchorfree.jsonpatcher

class ObjectPathSegment(val key: String) : PathSegment {

    class ObjectPathSegmentBuilder : PathSegmentBuilder {
        private val stringBuilder: StringBuilder = StringBuilder()
        override fun append(c: Char) {
            stringBuilder.append(c)
        }

        override fun build(): PathSegment {
            val s = stringBuilder.toString()
            return ObjectPathSegment(
                s
            )
        }
    }

    override fun toString(): String {
        return "ObjectPathSegment{" +
                "key='" + key + '\'' +
                '}'
    }
}
