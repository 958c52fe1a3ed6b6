/*
 * Profile screen events, where both click events build their tracking event with buildUiClickEvent
 * from private placement and action values, while the sign-out consumption event defines no
 * override here.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildUiClickEvent

sealed class ProfileUiEvent : BaseUiEvent {
    data class ProfileClickUiEvent(
        private val placement: String,
        val action: String = "btn_account",
        private val notes: String = ""
    ) : ProfileUiEvent() {
        /**
         * Action defaults to btn_account and notes to an empty value when the caller omits them.
         */
        override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement, action, notes)
    }

    /**
     * Subject, body and chooserTitle are public, while placement and action stay private and feed
     * only the tracking event.
     */
    data class ShareClickedUiEvent(
        private val placement: String,
        private val action: String,
        val subject: String,
        val body: String,
        val chooserTitle: String
    ) : ProfileUiEvent() {
        override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement, action)
    }

    /**
     * A field-less singleton, so every use refers to one shared instance.
     */
    object SignOutActionConsumedUiEvent : ProfileUiEvent()
}
