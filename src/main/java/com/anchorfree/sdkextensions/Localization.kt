/*
 * Turns a country code into a country name shown in the device's current locale.
 */
package com.anchorfree.sdkextensions

import android.content.res.Resources
import android.os.Build
import java.util.Locale

fun Resources.localizedCountryName(currentLocation: String): String {
	val locale = Locale("", currentLocation)
	// API N and later read the first locale in the list; older versions fall back to the
	// uppercased code when the name is empty.
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
		locale.getDisplayCountry(configuration.locales[0])
	} else {
		val displayCountry: String? = locale.getDisplayCountry(configuration.locale)
		if (displayCountry.isNullOrEmpty()) currentLocation.uppercase(Locale.ROOT) else displayCountry
	}
}
