package com.anchorfree.architecture.data

/**
 * A whitelisted URL pattern and the time it applies from (epoch milliseconds).
 */
interface FireshieldWhitelistData {
    val regex: String
    val time: Long
}
