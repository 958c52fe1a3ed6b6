/*
 * Builds Android Uris: tags a link with tracking query parameters, converts a java.net.URL, and
 * forms raw-resource and content-provider addresses.
 */
package com.anchorfree.sdkextensions

import android.content.Context
import android.net.Uri
import androidx.annotation.RawRes
import java.net.URL

const val UTM_MEDIUM_PREMIUM = "ELITE"
const val UTM_MEDIUM_FREE = "FREE"
const val UTM_SOURCE = "utm_source"
const val UTM_MEDIUM = "utm_medium"
const val UTM_CAMPAIGN = "utm_campaign"

/**
 * appendQueryParameter adds rather than replaces, so existing utm keys stay; e.g. premium true
 * adds utm_medium=ELITE.
 */
fun Uri.withUtmParams(screenPlacement: String, premium: Boolean = false): Uri =
    buildUpon()
        .appendQueryParameter(UTM_SOURCE, "android_client")
        .appendQueryParameter(UTM_CAMPAIGN, screenPlacement)
        .appendQueryParameter(
            UTM_MEDIUM,
            if (premium) UTM_MEDIUM_PREMIUM else UTM_MEDIUM_FREE
        )
        .build()

fun URL.toUri(): Uri = Uri.parse(toString())

fun buildRawResourceUri(context: Context, @RawRes rawResId: Int): Uri =
    Uri.parse("android.resource://${context.packageName}/$rawResId")

fun buildContentResolverUriForAuthority(authority: String, path: String): Uri =
    Uri.Builder()
        .scheme("content")
        .authority(authority)
        .path(path)
        .build()
