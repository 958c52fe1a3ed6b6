package com.anchorfree.architecture.data

import com.squareup.moshi.JsonQualifier

/**
 * Marks a string that NullToEmptyStringAdapter reads as "" when the JSON holds null.
 */
@JsonQualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NullToEmptyString
