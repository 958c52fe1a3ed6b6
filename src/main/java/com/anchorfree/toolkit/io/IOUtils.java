/*
 * Copies an InputStream into a byte array in 8 KB chunks until read returns -1; the caller keeps
 * ownership of the stream and must close it.
 */
package com.anchorfree.toolkit.io;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers.
 */
public final class IOUtils {

    private static final int BUFFER_SIZE = 8192;

    private IOUtils() {
    }

    /**
     * Reads the stream to its end; the stream is left open.
     */
    @NonNull
    public static byte[] readBytes(@NonNull InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        // Only -1 ends the loop; a read that returns 0 bytes just writes nothing and reads again.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
