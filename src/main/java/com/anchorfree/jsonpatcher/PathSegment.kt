package com.anchorfree.jsonpatcher

/**
 * One step of a patch path: an object key or an array index.
 */
interface PathSegment
