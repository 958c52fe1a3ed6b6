/*
 * Turns location codes into display names, using the JDK locale data in English for countries and
 * string resources looked up by name for cities.
 */
package com.anchorfree.unifiedresources

import android.content.res.Resources

import com.anchorfree.architecture.resource.DynamicNameResourceFactory
import com.anchorfree.architecture.resource.LocationNameFactory

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class LocationNameFromResourceFactory @Inject constructor(
    private val resourceFactory: DynamicNameResourceFactory
) :
    LocationNameFactory {
    override fun getLocalizedCountryNameFromCode(countryCode: String): String {
        return Locale("", countryCode).getDisplayCountry(Locale.ENGLISH)
    }

    override fun getLocalizedCityNameFromCode(locationCode: String): String {
        return try {
            // For code nyc the lookup uses city_nyc, and if no such resource exists the raw code
            // is returned instead.
            resourceFactory.getText("city_$locationCode").toString()
        } catch (exception: Resources.NotFoundException) {
            Timber.w("city mapping for $locationCode not found")
            locationCode
        }
    }
}
