package com.anchorfree.jsonpatcher

/**
 * The index is read as a decimal integer; a negative one appends to the array. Text that is not a
 * number fails when the segment is built.
 */
class ArrayPathSegment(val index: Int) : PathSegment {

    class ArrayPathSegmentBuilder : PathSegmentBuilder {
        private val stringBuilder: StringBuilder = StringBuilder()
        override fun append(c: Char) {
            stringBuilder.append(c)
        }

        override fun build(): PathSegment {
            return ArrayPathSegment(
                stringBuilder.toString().toInt()
            )
        }
    }

    override fun toString(): String {
        return "ArrayPathSegment{" +
                "index=" + index +
                '}'
    }
}
