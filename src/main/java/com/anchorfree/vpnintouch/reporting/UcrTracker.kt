/*
 * Adapts the app's Tracker interface to the VPN SDK's TrackerEx, forwarding each event's name and
 * params; start and flushEvents do nothing.
 */
package com.anchorfree.vpnintouch.reporting

import com.anchorfree.ucrtracking.Tracker
import com.anchorfree.ucrtracking.events.UcrEvent
import io.reactivex.rxjava3.core.Completable
import unified.vpn.sdk.TrackerEx

class UcrTracker : Tracker {
    override fun start() = Unit

    override fun trackEvent(ucrEvent: UcrEvent): Completable {
        // fromAction defers the SDK call until subscription, and each subscription sends the event
        // again. An exception from trackCustom surfaces as onError.
        return Completable.fromAction {
            TrackerEx.trackCustom(ucrEvent.eventName, ucrEvent.params)
        }
    }

    override fun flushEvents(): Unit = Unit
}
