/*
 * Converts UserDisplay to and from JSON objects for Moshi. Reading walks the object's names, hands
 * each known name to the Uri or String adapter and skips unknown ones, while a bit mask records
 * which fields appeared. The mask then chooses between the plain constructor and Kotlin's defaults
 * constructor, which is found by reflection and cached. Writing emits all five fields in a fixed
 * order.
 */
package com.anchorfree.architecture.repositories

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserDisplayJsonAdapter(moshi: Moshi) : JsonAdapter<UserDisplay>() {
    /**
     * selectName returns indices in this order, so the when branches 0 to 4 in fromJson must keep
     * the same sequence.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatarUri",
        "authMethodType",
        "email",
        "name",
        "userId"
    )
    private val nullableUriAdapter: JsonAdapter<Uri?> =
        moshi.adapter(Uri::class.java, emptySet(), "avatarUri")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authMethodType")

    override fun fromJson(reader: JsonReader): UserDisplay {
        // Starts with every bit set, and each field read clears its own bit (avatarUri is bit 0
        // through userId at bit 4), so a bit still set means that field was absent.
        var mask0 = -1
        var avatarUri: Uri? = null
        var authMethodType: String? = null
        var email: String? = null
        var name: String? = null
        var userId: String? = null

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        avatarUri = nullableUriAdapter.fromJson(reader)
                        mask0 = mask0 and 0b1.inv()
                    }
                    1 -> {
                        authMethodType = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0b10.inv()
                    }
                    2 -> {
                        email = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0b100.inv()
                    }
                    3 -> {
                        name = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0b1000.inv()
                    }
                    4 -> {
                        userId = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0b10000.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        // 0xffffffe0 is -1 with its low five bits cleared, meaning every field appeared, even when
        // a field's JSON value was null.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserDisplay(
                /* avatarUri = */ avatarUri,
                /* authMethodType = */ authMethodType,
                /* email = */ email,
                /* name = */ name,
                /* userId = */ userId,
            )
        } else {
            // Some values are missing: use the synthetic defaults constructor with the mask
            var ctor = this.constructorRef
            // The synthetic constructor takes the five values, the mask and a marker, and each set
            // mask bit makes Kotlin use that parameter's default. For example, when only email is
            // present, mask0 = -1 and ~0b100, so avatarUri, authMethodType, name and userId get
            // their null defaults.
            if (ctor == null) {
                ctor = UserDisplay::class.java.getDeclaredConstructor(
                    Uri::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                // Cached so the reflective lookup normally happens once; concurrent first calls
                // may each look it up, and the last store wins with an equivalent constructor.
                this.constructorRef = ctor
            }
            return ctor.newInstance(avatarUri, authMethodType, email, name, userId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserDisplay?) {
        // Accepts only non-null values; a nullable value must go through a nullSafe wrapper, as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("avatarUri")
            nullableUriAdapter.toJson(writer, value_.avatarUri)
            name("authMethodType")
            nullableStringAdapter.toJson(writer, value_.authMethodType)
            name("email")
            nullableStringAdapter.toJson(writer, value_.email)
            name("name")
            nullableStringAdapter.toJson(writer, value_.name)
            name("userId")
            nullableStringAdapter.toJson(writer, value_.userId)
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserDisplay)"
    }

    /**
     * Volatile so that a constructor stored by one thread is visible to other threads reading it
     * in fromJson.
     */
    @Volatile
    private var constructorRef: Constructor<UserDisplay>? = null
}
