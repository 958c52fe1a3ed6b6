package com.anchorfree.jsonpatcher

/**
 * Collects the characters of one path segment, then builds it.
 */
interface PathSegmentBuilder {
    fun append(c: Char)
    fun build(): PathSegment
}
