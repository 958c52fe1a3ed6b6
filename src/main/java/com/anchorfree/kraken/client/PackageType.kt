package com.anchorfree.kraken.client

/**
 * Kind of a package the user holds; stored by name in [PackageDetail.id].
 */
enum class PackageType {
    ELITE,
    ELITE_GRACE_PERIOD,
    BUSINESS
}
