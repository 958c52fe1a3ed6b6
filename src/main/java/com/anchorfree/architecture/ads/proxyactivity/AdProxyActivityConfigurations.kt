package com.anchorfree.architecture.ads.proxyactivity

/**
 * Layouts shown before and after the ad, each for its delay in milliseconds.
 */
data class AdProxyActivityConfigurations(
    val initialLayoutId: Int,
    val initialDelay: Long,
    val finalLayoutId: Int,
    val finalDelay: Long
)
