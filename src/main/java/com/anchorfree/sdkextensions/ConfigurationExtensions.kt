/*
 * Exposes a Configuration's locales as a LocaleListCompat, read through ConfigurationCompat.
 */
package com.anchorfree.sdkextensions

import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat

val Configuration.localesCompat: LocaleListCompat get() = ConfigurationCompat.getLocales(this)
