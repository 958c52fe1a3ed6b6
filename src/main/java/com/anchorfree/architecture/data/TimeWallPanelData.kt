/*
 * Combines time-wall settings, the time left and a visibility flag; with the defaults, settings
 * are disabled, timeLeft is -1 and isPanelEnabled is false.
 */
package com.anchorfree.architecture.data

data class TimeWallPanelData(
    val settings: TimeWallSettings = TimeWallSettings.TimeWallDisabled,
    val timeLeft: Long = -1,
    val showTimeWallPanel: Boolean = true
) {
    val isPanelEnabled: Boolean
        get() = settings.isEnabled && showTimeWallPanel
}
