package com.anchorfree.conductor

import com.anchorfree.ucrtracking.TrackingConstants
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.buildUiClickEvent

/**
 * A screen that reports itself to tracking under a screen name (null: not tracked).
 */
interface NamedScreen {

    @TrackingConstants.ScreenNames.ScreenName
    val screenName: String?

    /**
     * Tracks a tap on back on this screen; an unnamed screen tracks nothing.
     */
    fun trackBackClick() {
        screenName?.let { Ucr.trackEvent(buildUiClickEvent(it, "btn_back")) }
    }
}
