package com.anchorfree.toolkit.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Null checks and null-safe comparison for code that is not annotated for nullness.
 */
public final class ObjectHelper {

    private ObjectHelper() {
    }

    /**
     * Returns the value, or throws NullPointerException when it is null.
     */
    @NonNull
    public static <T> T requireNonNull(@Nullable T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Returns the value, or throws NullPointerException with the given message when it is null.
     */
    @NonNull
    public static <T> T requireNonNull(@Nullable T value, @NonNull String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Hands a value the caller knows to be set to a non-null parameter; no check is made.
     */
    @NonNull
    @SuppressWarnings("NullableProblems")
    public static <T> T castToNonNull(@Nullable T value) {
        return value;
    }

    /**
     * True when both are null or a.equals(b).
     */
    public static boolean equals(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
