package com.anchorfree.conductor

import com.anchorfree.ucrtracking.TrackingConstants

/**
 * A screen that reports itself to tracking under a screen name (null: not tracked).
 */
interface NamedScreen {

    @TrackingConstants.ScreenNames.ScreenName
    val screenName: String?
}
