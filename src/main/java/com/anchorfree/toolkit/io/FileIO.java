package com.anchorfree.toolkit.io;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text file helpers.
 */
public final class FileIO {

    private FileIO() {
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    @NonNull
    public static String readTextStream(@NonNull InputStream in) throws IOException {
        try {
            return new String(IOUtils.readBytes(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
