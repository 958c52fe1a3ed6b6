package com.anchorfree.architecture.security

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * The Firebase app credentials of the location image loader. The defaults are placeholders in the
 * shape Firebase checks (the real values stay encoded): the Storage stand-in in stubs/ asks no
 * Google service.
 */
data class FirebaseAppCreds(
    val apiKey: String = "A000000000000000000000000000placeholder",
    val storageBucket: String = "placeholder-project.appspot.com"
)

fun createFirebaseAppCredsAdapter(): JsonAdapter<FirebaseAppCreds> = object : JsonAdapter<FirebaseAppCreds>() {
    override fun fromJson(reader: JsonReader): FirebaseAppCreds {
        var creds = FirebaseAppCreds()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "apiKey" -> creds = creds.copy(apiKey = reader.nextString())
                "storageBucket" -> creds = creds.copy(storageBucket = reader.nextString())
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return creds
    }

    override fun toJson(writer: JsonWriter, value: FirebaseAppCreds?) {
        writer.beginObject()
        writer.name("apiKey").value(value?.apiKey)
        writer.name("storageBucket").value(value?.storageBucket)
        writer.endObject()
    }
}
