/*
 * Converts DebugConfig to and from a JSON object whose ten snake_case keys map one to one onto its
 * ten nullable properties. Reading sends each key through one of four value adapters into a local.
 * It also records in a bit mask which keys appeared. It then builds the object with the plain
 * constructor when every key appeared, or else through the Kotlin default-argument constructor, so
 * absent keys keep their declared defaults. That reflective constructor is looked up once and
 * cached in a volatile field shared by all calls.
 */
package com.anchorfree.debugpreferenceconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DebugConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DebugConfig>() {

    /**
     * Order matters: selectName returns the index into this list, and the fromJson branches and
     * mask bits follow it. Index 0 is debug_domain with bit 0x1, up to index 9,
     * debug_is_legacy_user, with bit 0x200. Adding a key needs a new branch, bit and constructor
     * argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "debug_domain", "debug_country_code",
        "debug_device_hash_seed", "debug_device_hash", "debug_disable_feedback", "debug_use_real_ad_placements",
        "debug_version_code", "debug_smart_vpn_limit_access_duration", "debug_consent_test",
        "debug_is_legacy_user")

    /**
     * One adapter per value type, fetched once here and shared by every property of that type:
     * four Strings, four Booleans, one Int and one Long.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "debugDomain")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "debugDisableFeedback")

    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "debugVersionCode")

    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "smartVpnLimitAccessDuration")

    /**
     * Volatile makes a lookup done on one thread visible to the others; two threads racing only
     * repeat the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DebugConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DebugConfig)"

    override fun fromJson(reader: JsonReader): DebugConfig {
        // Every bit starts set, meaning "use the default", and reading key i clears bit i. For
        // example, a body with only debug_domain and debug_version_code clears 0x1 and 0x40,
        // leaving 0xFFFFFFBE.
        var mask0 = -1
        var debugDomain: String? = null
        var debugCountryCode: String? = null
        var debugDeviceHashSeed: String? = null
        var debugDeviceHash: String? = null
        var debugDisableFeedback: Boolean? = null
        var debugUseRealAdPlacements: Boolean? = null
        var debugVersionCode: Int? = null
        var smartVpnLimitAccessDuration: Long? = null
        var debugConsentTest: Boolean? = null
        var isLegacyUser: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unmatched key, selectName returns -1 without consuming the name, so
                    // both the name and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null still clears its bit, so an explicit null
                    // overrides the property's default instead of falling back to it.
                    debugDomain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    debugCountryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    debugDeviceHashSeed = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    debugDeviceHash = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    debugDisableFeedback = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    debugUseRealAdPlacements = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    debugVersionCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    smartVpnLimitAccessDuration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    debugConsentTest = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isLegacyUser = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 is -1 with the low ten bits cleared, meaning all ten keys were read, so the
        // direct constructor call needs no reflection.
        return if (mask0 == 0xFFFFFC00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            DebugConfig(
                debugDomain = debugDomain,
                debugCountryCode = debugCountryCode,
                debugDeviceHashSeed = debugDeviceHashSeed,
                debugDeviceHash = debugDeviceHash,
                debugDisableFeedback = debugDisableFeedback,
                debugUseRealAdPlacements = debugUseRealAdPlacements,
                debugVersionCode = debugVersionCode,
                smartVpnLimitAccessDuration = smartVpnLimitAccessDuration,
                debugConsentTest = debugConsentTest,
                isLegacyUser = isLegacyUser
            )
        } else {
            // The default-argument constructor takes the ten values, then the mask as a primitive
            // int, then a marker. A set bit makes it substitute the declared default, so the nulls
            // passed for absent keys are ignored.
            val localConstructor: Constructor<DebugConfig> = constructorRef ?:
                DebugConfig::class.java.getDeclaredConstructor(
                    String::class.java, 
                    String::class.java, 
                    String::class.java, 
                    String::class.java, 
                    Boolean::class.javaObjectType, 
                    Boolean::class.javaObjectType, 
                    Int::class.javaObjectType, 
                    Long::class.javaObjectType, 
                    Boolean::class.javaObjectType, 
                    Boolean::class.javaObjectType, 
                    Int::class.javaPrimitiveType, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker slot; any exception the constructor throws
            // arrives wrapped in an InvocationTargetException.
            localConstructor.newInstance(
                debugDomain, 
                debugCountryCode, 
                debugDeviceHashSeed, 
                debugDeviceHash, 
                debugDisableFeedback, 
                debugUseRealAdPlacements, 
                debugVersionCode, 
                smartVpnLimitAccessDuration, 
                debugConsentTest, 
                isLegacyUser, 
                mask0, 
                null)
        }
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: DebugConfig?) {
        // A null value must go through nullSafe(), which writes JSON null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in options order, and null-valued properties are still handed to their
        // adapters rather than skipped here.
        writer.name("debug_domain")
        nullableStringAdapter.toJson(writer, value_.debugDomain)
        writer.name("debug_country_code")
        nullableStringAdapter.toJson(writer, value_.debugCountryCode)
        writer.name("debug_device_hash_seed")
        nullableStringAdapter.toJson(writer, value_.debugDeviceHashSeed)
        writer.name("debug_device_hash")
        nullableStringAdapter.toJson(writer, value_.debugDeviceHash)
        writer.name("debug_disable_feedback")
        nullableBooleanAdapter.toJson(writer, value_.debugDisableFeedback)
        writer.name("debug_use_real_ad_placements")
        nullableBooleanAdapter.toJson(writer, value_.debugUseRealAdPlacements)
        writer.name("debug_version_code")
        nullableIntAdapter.toJson(writer, value_.debugVersionCode)
        writer.name("debug_smart_vpn_limit_access_duration")
        nullableLongAdapter.toJson(writer, value_.smartVpnLimitAccessDuration)
        writer.name("debug_consent_test")
        nullableBooleanAdapter.toJson(writer, value_.debugConsentTest)
        writer.name("debug_is_legacy_user")
        nullableBooleanAdapter.toJson(writer, value_.isLegacyUser)
        writer.endObject()
    }
}
