/*
 * Reads and writes User, letting Kotlin defaults fill in whichever of user_status and token the
 * JSON leaves out. fromJson clears one bit of mask0 for each key it sees; if both were seen it
 * calls the constructor directly, otherwise it calls the defaults-aware constructor through
 * reflection and passes the mask.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.Int
import kotlin.String

class UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_status", "token")

  private val userStatusAdapter: JsonAdapter<UserStatus> = moshi.adapter(UserStatus::class.java, emptySet(), "userStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

  @Volatile
  private var constructorRef: Constructor<User>? = null

  /**
   * 26 is the label's exact length: 21 for the prefix, 4 for User and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')')
     }

  override fun fromJson(reader: JsonReader): User {
    var userStatus: UserStatus? = null
    var token: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          userStatus = this.userStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userStatus",
              "user_status", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // A JSON null is accepted for token and still counts as present.
          token = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only token leaves mask0 at 0xfffffffd, not 0xfffffffc, so the
    // reflective path runs, and bit 0 still being set makes userStatus take UserStatus().
    return if (mask0 == 0xfffffffc.toInt()) {
      User(
          userStatus = userStatus!!,
          token = token
      )
    } else {
      val localConstructorRef = this.constructorRef
          ?: User::class.java.getDeclaredConstructor(UserStatus::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructorRef.newInstance(userStatus, token,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_status")
    this.userStatusAdapter.toJson(writer, value.userStatus)
    writer.name("token")
    this.nullableStringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
