/*
 * Whitelist entry of a URL and its creation time, Parcelable so Android Bundles and Intents can
 * carry it.
 */
package com.anchorfree.architecture.data

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhitelistItem(
    override val url: String,
    override val creationTime: LocalDateTime
) : WhiteListEntry, Parcelable
