/*
 * Reads and writes FirebaseProject as a JSON object with Moshi. fromJson matches each key against
 * a fixed option list, rejects explicit nulls, and records the fields it saw in a bitmask. When
 * all five fields arrive it calls the constructor directly; otherwise it calls Kotlin's cached
 * defaults constructor with the mask, so absent fields take their declared defaults.
 */
package com.anchorfree.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FirebaseProjectJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseProject>() {
    /**
     * Key order fixes the indexes selectName returns, so it must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "appId", "userId",
            "projects", "project")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "projects")

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FirebaseProject>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FirebaseProject)"

    override fun fromJson(reader: JsonReader): FirebaseProject {
        var token: String? = null
        var appId: String? = null
        var userId: String? = null
        var projects: List<String>? = null
        var project: String? = null
        reader.beginObject()
        // Every bit starts set; reading a field clears its bit, from token at bit 0 to project at
        // bit 4.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown keys are skipped; a repeated key overwrites the earlier value and clears the
            // same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field throws instead of falling back to the default.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId",
                            "appId", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    projects = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("projects", "projects", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    project = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("project",
                            "project", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, so it is reached only when all five
        // fields were read. Example: if only token and projects appear, bits 0 and 3 are cleared,
        // giving 0xfffffff6, and the defaults path runs.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters present, we can invoke the constructor directly.
            return FirebaseProject(
                    token = token as String,
                    appId = appId as String,
                    userId = userId as String,
                    projects = projects as List<String>,
                    project = project as String
            )
        } else {
            // Constructor with optional params, we find and cache the constructor if a first call
            // to this method and then call it with the calculated masks.
            val localConstructor = this.constructorRef
            // The synthetic constructor takes the five fields, then the int mask and a marker
            // parameter.
            val constructor = localConstructor ?:
                    FirebaseProject::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit makes that constructor use the field's default, so project still falls
            // back to the first entry of the decoded projects.
            return constructor.newInstance(
                    token,
                    appId,
                    userId,
                    projects, project, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FirebaseProject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Default values are written too, so the output carries all five keys.
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("projects")
        listOfStringAdapter.toJson(writer, value.projects)
        writer.name("project")
        stringAdapter.toJson(writer, value.project)
        writer.endObject()
    }
}
