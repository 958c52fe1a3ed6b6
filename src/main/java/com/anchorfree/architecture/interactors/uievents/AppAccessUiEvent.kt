/*
 * UI events for app access; the single case holds the onPermissionsGranted PendingIntent and is
 * tracked as a click event built from its placement and action.
 */
package com.anchorfree.architecture.interactors.uievents

import android.app.PendingIntent

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildUiClickEvent

sealed class AppAccessUiEvent : BaseUiEvent {

    data class AppAccessCtaClickUiEvent(
        val onPermissionsGranted: PendingIntent,
        val placement: String,
        val action: String
    ) : AppAccessUiEvent() {

        override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement, action)
    }
}
