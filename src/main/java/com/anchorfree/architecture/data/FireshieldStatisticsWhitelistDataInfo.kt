/*
 * A value copy of a whitelisted statistics resource; the secondary constructor copies the id and
 * resource from any implementation.
 */
package com.anchorfree.architecture.data

data class FireshieldStatisticsWhitelistDataInfo(
    override val id: Long,
    override val resource: String
) : FireshieldStatisticsWhitelistData {

    constructor(data: FireshieldStatisticsWhitelistData) : this(id = data.id, resource = data.resource)
}
