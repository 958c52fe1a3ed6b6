/*
 * Maps UserStatus to and from a JSON object with seventeen snake_case keys, every one optional
 * because each constructor parameter has a default. fromJson keeps one local per key plus a bit
 * mask, mask0, whose bit n is cleared when the key at options index n is read. When all seventeen
 * bits are cleared, every local holds a read value and the plain constructor runs; otherwise the
 * defaults-aware constructor is found by reflection, cached in constructorRef and given the mask,
 * so absent keys take their defaults. toJson writes all seventeen keys in options order.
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

class UserStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserStatus>() {
  /**
   * The position of each name is both its when branch and its mask bit: package_details is index 0
   * and bit 0x1, and settings is index 16 and bit 0x10000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("package_details", "login", "devices_max", "devices_used", "is_anonymous", "is_on_hold", "is_email_confirmed", "created_at", "auth_provider", "given_name", "user_id", "subscription_id", "subscription_period", "bundle_ids", "promo_code", "account_version", "settings")

  private val listOfPackageDetailAdapter: JsonAdapter<List<PackageDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, PackageDetail::class.java),
      emptySet(), "packageDetails")

  /**
   * Shared by login, given_name, user_id and settings, which all reject JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "login")

  /**
   * Shared by devices_max, devices_used and account_version.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "devicesMax")

  /**
   * Shared by is_anonymous, is_on_hold and is_email_confirmed.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAnonymous")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createdAt")

  /**
   * Shared by auth_provider, subscription_id, subscription_period and promo_code, the four keys
   * that accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "authProvider")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "bundleIds")

  @Volatile
  private var constructorRef: Constructor<UserStatus>? = null

  /**
   * 32 is the label's exact length: 21 for the prefix, 10 for UserStatus and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserStatus").append(')')
     }

  override fun fromJson(reader: JsonReader): UserStatus {
    var packageDetails: List<PackageDetail>? = null
    var login: String? = null
    // The primitive-typed locals start at 0, 0L or false rather than null because reflection
    // cannot pass null for a primitive parameter; when the key is absent its mask bit stays set
    // and the declared default replaces this value.
    var devicesMax: Int? = 0
    var devicesUsed: Int? = 0
    // For example, with is_anonymous absent this false is passed, but bit 0x10 is still set, so
    // the result gets the declared default true.
    var isAnonymous: Boolean? = false
    var isOnHold: Boolean? = false
    var isEmailConfirmed: Boolean? = false
    var createdAt: Long? = 0L
    var authProvider: String? = null
    var givenName: String? = null
    var userId: String? = null
    var subscriptionId: String? = null
    var subscriptionPeriod: String? = null
    var bundleIds: List<String>? = null
    var promoCode: String? = null
    var accountVersion: Int? = 0
    var settings: String? = null
    // All bits start set, meaning nothing has been read yet; only the low seventeen bits are ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          packageDetails = this.listOfPackageDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageDetails",
              "package_details", reader)
          // A repeated key clears the same bit again, and its later value wins.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          login = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login",
              "login", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          devicesMax = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devicesMax",
              "devices_max", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          devicesUsed = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devicesUsed",
              "devices_used", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          isAnonymous = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnonymous",
              "is_anonymous", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          isOnHold = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnHold",
              "is_on_hold", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isEmailConfirmed = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEmailConfirmed",
              "is_email_confirmed", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          createdAt = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          // A JSON null here is kept and still clears bit 0x100, so an explicit null counts as
          // present.
          authProvider = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          givenName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("givenName",
              "given_name", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          userId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
              "user_id", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          subscriptionId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          subscriptionPeriod = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          bundleIds = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundleIds",
              "bundle_ids", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          promoCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          accountVersion = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountVersion",
              "account_version", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          settings = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings",
              "settings", reader)
          mask0 = mask0 and 0x10000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffe0000 is the mask with bits 0 to 16 all cleared. Example: an object with only login and
    // user_id gives 0xfffffbfd, so the reflective branch runs and the other fifteen properties
    // take their defaults.
    return if (mask0 == 0xfffe0000.toInt()) {
      // Every key was read, and each non-null key would have thrown on null, so the !! operators
      // cannot fail here.
      UserStatus(
          packageDetails = packageDetails!!,
          login = login!!,
          devicesMax = devicesMax!!,
          devicesUsed = devicesUsed!!,
          isAnonymous = isAnonymous!!,
          isOnHold = isOnHold!!,
          isEmailConfirmed = isEmailConfirmed!!,
          createdAt = createdAt!!,
          authProvider = authProvider,
          givenName = givenName!!,
          userId = userId!!,
          subscriptionId = subscriptionId,
          subscriptionPeriod = subscriptionPeriod,
          bundleIds = bundleIds!!,
          promoCode = promoCode,
          accountVersion = accountVersion!!,
          settings = settings!!
      )
    } else {
      // The parameter types must list the seventeen properties in declaration order, followed by
      // the Int mask and the marker type; any change to UserStatus's parameters has to be mirrored
      // here and in the newInstance arguments.
      val localConstructorRef = this.constructorRef
          ?: UserStatus::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent non-primitive keys pass null here; their set bits make the constructor substitute
      // the defaults, such as an empty list for package_details.
      localConstructorRef.newInstance(packageDetails, login, devicesMax, devicesUsed, isAnonymous, isOnHold, isEmailConfirmed, createdAt, authProvider, givenName, userId, subscriptionId, subscriptionPeriod, bundleIds, promoCode, accountVersion, settings,
          mask0, null)
    }
  }

  /**
   * Passes every property, the nullable ones included, to its adapter in options order.
   */
  override fun toJson(writer: JsonWriter, `value`: UserStatus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("package_details")
    this.listOfPackageDetailAdapter.toJson(writer, value.packageDetails)
    writer.name("login")
    this.stringAdapter.toJson(writer, value.login)
    writer.name("devices_max")
    this.intAdapter.toJson(writer, value.devicesMax)
    writer.name("devices_used")
    this.intAdapter.toJson(writer, value.devicesUsed)
    writer.name("is_anonymous")
    this.booleanAdapter.toJson(writer, value.isAnonymous)
    writer.name("is_on_hold")
    this.booleanAdapter.toJson(writer, value.isOnHold)
    writer.name("is_email_confirmed")
    this.booleanAdapter.toJson(writer, value.isEmailConfirmed)
    writer.name("created_at")
    this.longAdapter.toJson(writer, value.createdAt)
    writer.name("auth_provider")
    this.nullableStringAdapter.toJson(writer, value.authProvider)
    writer.name("given_name")
    this.stringAdapter.toJson(writer, value.givenName)
    writer.name("user_id")
    this.stringAdapter.toJson(writer, value.userId)
    writer.name("subscription_id")
    this.nullableStringAdapter.toJson(writer, value.subscriptionId)
    writer.name("subscription_period")
    this.nullableStringAdapter.toJson(writer, value.subscriptionPeriod)
    writer.name("bundle_ids")
    this.listOfStringAdapter.toJson(writer, value.bundleIds)
    writer.name("promo_code")
    this.nullableStringAdapter.toJson(writer, value.promoCode)
    writer.name("account_version")
    this.intAdapter.toJson(writer, value.accountVersion)
    writer.name("settings")
    this.stringAdapter.toJson(writer, value.settings)
    writer.endObject()
  }
}
