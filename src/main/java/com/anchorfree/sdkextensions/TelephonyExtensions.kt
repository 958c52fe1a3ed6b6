/*
 * Picks the SIM country code if it has two letters, otherwise the network one on non-CDMA phones,
 * and returns it uppercased; failures are logged and give an empty string.
 */
package com.anchorfree.sdkextensions

import android.telephony.TelephonyManager
import java.util.Locale
import timber.log.Timber

fun TelephonyManager.getTelephonyCountry(): String {
    var telephonyCountry = ""
    runCatching {
        if (simCountryIso != null && simCountryIso.length == 2) {
            telephonyCountry = simCountryIso
        } else if (phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
            if (networkCountryIso != null && networkCountryIso.length == 2) {
                telephonyCountry = networkCountryIso
            }
        }
    }.onFailure {
        Timber.e(it.message, it)
    }
    // Stays "" when neither source gave two letters.
    return telephonyCountry.uppercase(Locale.ENGLISH)
}
