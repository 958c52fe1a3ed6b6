/*
 * A value copy of a whitelist pattern; the secondary constructor copies the regex and time from
 * any implementation.
 */
package com.anchorfree.architecture.data

data class FireshieldWhitelistDataInfo(
    override val regex: String,
    override val time: Long
) : FireshieldWhitelistData {

    constructor(data: FireshieldWhitelistData) : this(regex = data.regex, time = data.time)
}
