/*
 * Immutable toggle snapshot: all five blocking flags default to on, and updateRulesTime defaults
 * to 0.
 */
package com.anchorfree.architecture.repositories

data class ToolsTogglesState(
    val isTrackerBlockingOn: Boolean = true,
    val isWebsiteBlockingOn: Boolean = true,
    val isMalwareBlockingOn: Boolean = true,
    val isPhishingBlockingOn: Boolean = true,
    val isOtherUntrustedBlockingOn: Boolean = true,
    val updateRulesTime: Long = 0L
)
