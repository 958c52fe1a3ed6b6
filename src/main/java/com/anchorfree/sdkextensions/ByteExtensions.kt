/*
 * Converts between strings and bytes, using Base64 with Android's DEFAULT flags or uppercase
 * colon-separated hex, which the SHA-1 helper uses to print a digest.
 */
package com.anchorfree.sdkextensions

import android.util.Base64
import java.security.MessageDigest
import java.util.Locale

fun String.decodeBase64(): ByteArray = Base64.decode(this, Base64.DEFAULT)

fun ByteArray.toBase64String(): String = Base64.encodeToString(this, Base64.DEFAULT)

fun ByteArray.toHexString(): String {
    val sb = StringBuilder(size * 2)
    var index = 0
    for (b in this) {
        // Integer.toHexString sign-extends negative bytes, so -1 gives ffffffff and only the last
        // two digits are kept. Single digits get a leading zero.
        var hex = Integer.toHexString(b.toInt())
        val len = hex.length
        if (len == 1) {
            hex = "0$hex"
        }
        if (len > 2) {
            hex = hex.substring(len - 2, len)
        }
        sb.append(hex.uppercase(Locale.US))
        if (index < size - 1) {
            sb.append(':')
        }
        index++
    }
    return sb.toString()
}

fun ByteArray.toSha1String(): String =
    MessageDigest.getInstance("SHA1").digest(this).toHexString()
