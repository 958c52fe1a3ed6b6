/*
 * Converts between PangoBundleApplication and a JSON object of nine keys. fromJson collects each
 * key into a local variable and tracks in a bit mask which of the six string keys appeared. It
 * then calls the primary constructor or, when a string key is missing, the default-argument
 * constructor found by reflection and cached in constructorRef. The other three keys have no mask
 * bits, so both paths throw if any of them is missing. toJson writes every key in a fixed order,
 * so its output parses back through the direct constructor path.
 */
package com.anchorfree.kraken.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes PangoBundleApplication. The six string keys may be absent and then take their
 * defaults; is_new, info_page and next_step are required.
 */
class PangoBundleApplicationJsonAdapter(moshi: Moshi) : JsonAdapter<PangoBundleApplication>() {

  /**
   * Order matters here: each name's position is its branch number in fromJson and, for the first
   * six, its mask bit index, so id is bit 0 and deeplink is bit 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "description",
      "price_per_month",
      "redeem_url",
      "deeplink",
      "is_new",
      "info_page",
      "next_step"
  )

  /**
   * One String adapter serves all six string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isNew")

  private val infoPageAdapter: JsonAdapter<InfoPage> = moshi.adapter(InfoPage::class.java,
      emptySet(), "infoPage")

  private val nextStepAdapter: JsonAdapter<PangoBundleApplication.NextStep> =
      moshi.adapter(PangoBundleApplication.NextStep::class.java, emptySet(), "nextStep")

  /**
   * Holds the constructor after the first reflective lookup; volatile so other threads see the
   * stored reference, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PangoBundleApplication>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PangoBundleApplication)"

  override fun fromJson(reader: JsonReader): PangoBundleApplication {
    var appId: String? = null
    var appName: String? = null
    var appDescription: String? = null
    var appPrice: String? = null
    var appRedeemUrl: String? = null
    var appDeepLink: String? = null
    var isNew: Boolean? = null
    var infoPage: InfoPage? = null
    var nextStep: PangoBundleApplication.NextStep? = null
    // A set bit tells the default-argument constructor to use that parameter's default; bits 0
    // to 5 are cleared as the string keys are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "id",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName",
              "name", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          appDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "appDescription", "description", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          appPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appPrice",
              "price_per_month", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          appRedeemUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "appRedeemUrl", "redeem_url", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          appDeepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "appDeepLink", "deeplink", reader)
          mask0 = mask0 and 0x20.inv()
        }
        // is_new, info_page and next_step clear no bit, so their absence is caught by
        // missingProperty rather than filled with a default.
        6 -> isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew",
            "is_new", reader)
        // A present but null value fails at once with unexpectedNull, and a duplicate key
        // overwrites the earlier one.
        7 -> infoPage = infoPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "infoPage", "info_page", reader)
        8 -> nextStep = nextStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "nextStep", "next_step", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six string keys were read, so the primary constructor takes every value as is.
    return if (mask0 == 0xffffffc0.toInt()) {
      // The !! assertions hold because a bit is cleared only after a non-null value has been
      // stored for that key.
      PangoBundleApplication(
          appId = appId!!,
          appName = appName!!,
          appDescription = appDescription!!,
          appPrice = appPrice!!,
          appRedeemUrl = appRedeemUrl!!,
          appDeepLink = appDeepLink!!,
          isNew = isNew ?: throw Util.missingProperty("isNew", "is_new", reader),
          infoPage = infoPage ?: throw Util.missingProperty("infoPage", "info_page", reader),
          nextStep = nextStep ?: throw Util.missingProperty("nextStep", "next_step", reader)
      )
    } else {
      // For example, input lacking only deeplink leaves bit 5 set, so mask0 is 0xffffffe0; this
      // branch then passes appDeepLink as null together with the mask, and the constructor fills
      // in its default.
      val localConstructorRef = this.constructorRef
          ?: PangoBundleApplication::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, InfoPage::class.java,
          PangoBundleApplication.NextStep::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter in the default-argument constructor's
      // signature; the checks for isNew, infoPage and nextStep run while the arguments are built,
      // so a missing one throws before any object is made.
      localConstructorRef.newInstance(appId, appName, appDescription, appPrice, appRedeemUrl,
          appDeepLink,
          isNew ?: throw Util.missingProperty("isNew", "is_new", reader),
          infoPage ?: throw Util.missingProperty("infoPage", "info_page", reader),
          nextStep ?: throw Util.missingProperty("nextStep", "next_step", reader),
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PangoBundleApplication?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.appId)
    writer.name("name")
    stringAdapter.toJson(writer, value.appName)
    writer.name("description")
    stringAdapter.toJson(writer, value.appDescription)
    writer.name("price_per_month")
    stringAdapter.toJson(writer, value.appPrice)
    writer.name("redeem_url")
    stringAdapter.toJson(writer, value.appRedeemUrl)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value.appDeepLink)
    writer.name("is_new")
    // isNew is written as a JSON boolean and the nested objects go through their own adapters,
    // matching what fromJson reads back.
    booleanAdapter.toJson(writer, value.isNew)
    writer.name("info_page")
    infoPageAdapter.toJson(writer, value.infoPage)
    writer.name("next_step")
    nextStepAdapter.toJson(writer, value.nextStep)
    writer.endObject()
  }
}
