/*
 * Fires a UI view event once a screen has stayed visible for 500 ms. onViewVisible schedules the
 * event on the main looper, while onViewInvisible and release cancel any pending post. The event
 * reaches Ucr only when isUiViewTracked is set, but it is always passed to onUiViewTrack.
 */
package com.anchorfree.conductor

import android.os.Handler
import android.os.Looper
import android.view.View
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildUiViewEvent

internal class ViewTrackerBehavior(
    private val onUiViewTrack: (UcrEvent) -> Unit = {},
    private val view: BaseView<*, *, *>
) : BaseViewVisibilityDetector.VisibilityListener {

    private companion object {
        const val TRACKING_DELAY = 500L
    }

    private val uiHandler = Handler(Looper.getMainLooper())

    private fun trackUiView(view: BaseView<*, *, *>, screenName: String): UcrEvent {
        val event = buildUiViewEvent(
            screenName,
            view.extras.sourcePlacement,
            view.extras.sourceAction,
            view.notes
        )

        if (this.view.isUiViewTracked) {
            Ucr.trackEvent(event)
        }

        onUiViewTrack.invoke(event)
        return event
    }

    override fun onViewVisible(view: View) {
        uiHandler.postDelayed(trackViewOnScreen, TRACKING_DELAY)
    }

    override fun onViewInvisible(view: View) {
        // Passing null removes everything posted to this handler, including the pending tracking
        // runnable.
        uiHandler.removeCallbacksAndMessages(null)
    }

    private val trackViewOnScreen: Runnable = Runnable {
        // A screen without a screenName is never tracked.
        view.screenName?.let {
            trackUiView(view, it)
        }
    }

    fun release() {
        uiHandler.removeCallbacksAndMessages(null)
    }
}
