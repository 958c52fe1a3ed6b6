package com.anchorfree.architecture.data

/**
 * A whitelisted resource of the statistics, by the id it is looked up with.
 */
interface FireshieldStatisticsWhitelistData {
    val id: Long
    val resource: String
}
