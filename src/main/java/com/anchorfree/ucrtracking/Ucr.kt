/*
 * Central dispatcher for tracking events. Trackers, event modifiers and listeners live in
 * companion-level lists that every Ucr instance and the deprecated static calls share. trackEvent
 * runs an event through every modifier in registration order and fires it at each tracker, only
 * logging failures. It then hands the unmodified event to each listener. The injected instance
 * adds an optional app-start event, which it replays to each tracker it registers.
 */
package com.anchorfree.ucrtracking

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.anchorfree.ucrtracking.events.UcrEvent
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

/**
 * The provider class for trackers, event processors, and event listeners.
 * @property appStartEvent is optional param [UcrEvent] - will be emitted to each tracker as soon as such tracker is added via [addTracker]
 */
@Singleton
public class Ucr @Inject constructor(
    @Named("com.anchorfree.ucrtracking.Ucr.APP_START_EVENT")
    private val appStartEvent: UcrEvent?
) {
    public fun addTracker(tracker: Tracker) {
        Timber.i("Adding tracker: $tracker")

        Companion.addTracker(tracker)
        // The app-start event skips modifiers and listeners and goes only to the tracker just
        // added. Trackers added directly through the companion never receive it.
        appStartEvent?.let {
            Timber.v("Tracking $it in $tracker")
            tracker.trackEvent(it).doOnError { e ->
                Timber.w(e, "Failed to track app_start event :: ${e.message}")
            }.onErrorComplete().subscribe()
        }
    }

    public fun addEventModifier(modifier: UcrEventModifier): Boolean {
        return eventModifiers.add(modifier)
    }

    public fun addEventListener(ucrEventListener: UcrEventListener): Boolean {
        return listeners.add(ucrEventListener)
    }

    public fun flushEvents() {
        Companion.flushEvents()
    }

    public fun trackEvent(ucrEvent: UcrEvent) {
        Companion.trackEvent(ucrEvent)
    }

    @Deprecated("use not static instance of Ucr")
    public companion object {

        private val eventModifiers = mutableListOf<UcrEventModifier>()
        private val trackers = mutableListOf<Tracker>()
        private val listeners = mutableListOf<UcrEventListener>()

        @Synchronized
        public fun addTracker(tracker: Tracker) {
            // The tracker is started before it joins the list that trackEvent and flushEvents
            // iterate.
            tracker.start()
            trackers += tracker

            Timber.d("Added tracker into internal set of trackers: $tracker")
        }

        public fun flushEvents() {
            Timber.d("Flush UCR events")
            trackers.forEach { t -> t.flushEvents() }
        }

        @VisibleForTesting
        public fun reset() {
            // Event modifiers are not cleared here, so they survive a reset.
            listeners.clear()
            trackers.clear()
        }

        @SuppressLint("RxLeakedSubscription", "RxSubscribeOnError")
        public fun trackEvent(ucrEvent: UcrEvent) {
            var event = ucrEvent
            // Each modifier receives the previous one's output. With no modifiers, the event is
            // sent unchanged.
            eventModifiers.forEach { modifier ->
                event = modifier.modify(event)
            }

            Timber.d("Track UCR event $event")
            // A tracker's error is logged and swallowed, so one failing tracker does not stop the
            // others. The log names the original event.
            trackers.forEach { t ->
                t.trackEvent(event).doOnError { e ->
                    Timber.w(e, "Failed to track ${ucrEvent.eventName} event :: ${e.message}")
                }.onErrorComplete().subscribe()
            }
            // Listeners receive the original ucrEvent, not the modified one.
            listeners.forEach { l -> l.onNewUcrEvent(ucrEvent) }
        }
    }
}
