package com.anchorfree.architecture.security

import com.squareup.moshi.JsonAdapter

/**
 * Stands in for the decoder of the credentials the app keeps encoded. It decodes nothing: every
 * value comes back as the adapter's empty object.
 */
class SecretsDecoder {
    fun <T> decode(bytes: ByteArray, adapter: JsonAdapter<T>): T {
        return checkNotNull(adapter.fromJson("{}"))
    }
}
