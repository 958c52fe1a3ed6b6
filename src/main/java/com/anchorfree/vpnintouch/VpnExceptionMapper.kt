package com.anchorfree.vpnintouch

import androidx.annotation.StringRes
import unified.vpn.sdk.NetworkRelatedException
import unified.vpn.sdk.VpnException

/**
 * Message for a VPN SDK failure shown to the user: a network problem gets its own text, anything
 * else the generic one.
 */
@StringRes
fun mapVpnException(e: VpnException): Int =
    if (e is NetworkRelatedException) {
        R.string.no_internet_connection
    } else {
        R.string.unknown_error
    }
