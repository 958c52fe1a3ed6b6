/*
 * Declares keyed encryption over byte arrays, with String defaults layered on top. The String
 * encrypt turns text into bytes and returns the cipher output as Base64, and the String decrypt
 * reverses both steps.
 */
package com.anchorfree.architecture.security

import androidx.annotation.WorkerThread
import com.anchorfree.sdkextensions.decodeBase64
import com.anchorfree.sdkextensions.toBase64String

interface Cryptographer {
    @WorkerThread
    fun encrypt(
        keyAlias: String,
        text: String,
    ): String = encrypt(keyAlias, text.toByteArray()).toBase64String()

    @WorkerThread
    fun encrypt(
        keyAlias: String,
        text: ByteArray,
    ): ByteArray

    /**
     * Input must be Base64 text such as the String encrypt returns. Both conversions use UTF-8, so
     * text survives the round trip.
     */
    @WorkerThread
    fun decrypt(
        keyAlias: String,
        encryptedText: String,
    ): String = String(decrypt(keyAlias, encryptedText.decodeBase64()))

    @WorkerThread
    fun decrypt(
        keyAlias: String,
        encryptedText: ByteArray,
    ): ByteArray
}
