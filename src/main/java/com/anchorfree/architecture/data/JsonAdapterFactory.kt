/*
 * Injectable holder that builds the Moshi adapter for ServerLocation once per instance from the
 * given Moshi.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject

class JsonAdapterFactory @Inject constructor(moshi: Moshi) {
    val serverLocationAdapter: JsonAdapter<ServerLocation> = moshi.adapter(ServerLocation::class.java)
}
