/*
 * Turns country and location codes into localized display names.
 */
package com.anchorfree.architecture.resource

interface LocationNameFactory {
    fun getLocalizedCountryNameFromCode(countryCode: String): String

    fun getLocalizedCityNameFromCode(locationCode: String): String
}
