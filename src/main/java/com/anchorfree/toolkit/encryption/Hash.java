package com.anchorfree.toolkit.encryption;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests as lowercase hex strings.
 */
public final class Hash {

    private Hash() {
    }

    /**
     * SHA-512 of the UTF-8 bytes of the text, as 128 lowercase hex digits.
     */
    @NonNull
    public static String sha512(@NonNull String text) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-512");
            return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide SHA-512.
            throw new IllegalStateException(e);
        }
    }

    @NonNull
    private static String toHex(@NonNull byte[] bytes) {
        final StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
