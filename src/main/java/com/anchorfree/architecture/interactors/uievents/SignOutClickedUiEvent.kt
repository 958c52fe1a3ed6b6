/*
 * Sign-out click event within the profile hierarchy, tracked through buildUiClickEvent.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildUiClickEvent

/**
 * shouldResetAuthorization is carried with the event but not included in tracking.
 */
data class SignOutClickedUiEvent(
    private val placement: String,
    private val action: String = "btn_sign_out",
    private val notes: String = "",
    val shouldResetAuthorization: Boolean = false
) : ProfileUiEvent() {

    /**
     * The non-null return type means this event always produces a tracking event.
     */
    override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement, action, notes)
}
