package com.anchorfree.toolkit.clz;

import androidx.annotation.NonNull;

/**
 * Thrown when the class a {@link ClassSpec} names cannot be loaded or instantiated.
 */
public class ClassInflateException extends Exception {

    public ClassInflateException(@NonNull String message, @NonNull Throwable cause) {
        super(message, cause);
    }
}
