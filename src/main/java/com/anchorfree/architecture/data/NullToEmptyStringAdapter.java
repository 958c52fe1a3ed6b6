/*
 * Moshi adapter for strings marked @NullToEmptyString. When reading JSON it turns null into an
 * empty string, and when writing it passes the value through unchanged.
 */
package com.anchorfree.architecture.data;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import org.jetbrains.annotations.Nullable;

public final class NullToEmptyStringAdapter {
    @NullToEmptyString
    @Nullable
    @FromJson
    final public String fromJson(@Nullable String value) {
        // For example, a JSON null is read as "", while "abc" stays "abc".
        return value == null ? "" : value;
    }

    @ToJson
    @Nullable
    final public String toJson(@NullToEmptyString @Nullable String value) {
        return value;
    }

}
