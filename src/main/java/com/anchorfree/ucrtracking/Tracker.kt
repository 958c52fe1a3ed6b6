package com.anchorfree.ucrtracking

import com.anchorfree.ucrtracking.events.UcrEvent
import io.reactivex.rxjava3.core.Completable

/**
 * A destination for UCR events, added to [Ucr].
 */
interface Tracker {

    /**
     * Called once, when the tracker is added.
     */
    fun start()

    fun trackEvent(ucrEvent: UcrEvent): Completable

    fun flushEvents()
}
