/*
 * Immutable value describing a location: country, optional city, server count, flags.
 */
package com.anchorfree.kraken.client

data class VirtualLocation(
    val title: String,
    val countryCode: String,
    val serversCount: Int,
    val city: String?,
    val isPrivateGroup: Boolean,
    val enabled: Boolean,
)
