/*
 * Models the user actions on the connection screen as a closed set of events. Click events build
 * their own tracking event by passing a placement and an action to buildUiClickEvent, while the
 * data-free objects keep the inherited result.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildUiClickEvent
import unified.vpn.sdk.TrackingConstants

sealed class ConnectionUiEvent : BaseUiEvent {

    /**
     * The nullable return type lets the click subclasses narrow it to a non-null UcrEvent.
     */
    override fun asTrackableEvent(): UcrEvent? = super.asTrackableEvent()

    /**
     * Only placement and action go into the tracking event; reason and isSmartVpn are carried for
     * whoever handles the event.
     */
    data class ToggleVpnClickedUiEvent(
        private val placement: String,
        private val action: String,
        @TrackingConstants.GprReason val reason: String,
        val isSmartVpn: Boolean = false
    ) : ConnectionUiEvent() {

        override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement, action)
    }

    data class ConnectVpnClickedUiEvent(
        val placement: String,
        val action: String,
        @TrackingConstants.GprReason val reason: String
    ) : ConnectionUiEvent() {

        override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement, action)
    }

    data class DisconnectVpnClickedUiEvent(
        val placement: String,
        val action: String,
        @TrackingConstants.GprReason val reason: String
    ) : ConnectionUiEvent() {

        override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement, action)
    }

    data class TryConnectVpnClickedUiEvent(
        private val placement: String
    ) : ConnectionUiEvent() {

        /**
         * The action is fixed to "btn_try_again", so only placement varies between instances.
         */
        override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement, "btn_try_again")
    }

    data class StopSmartVpnClickUiEvent(
        private val placement: String,
        private val action: String
    ) : ConnectionUiEvent() {

        override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement, action)
    }

    /**
     * These objects carry no data and don't override asTrackableEvent, so they use the nullable
     * base result.
     */
    object DisconnectByUserClickUiEvent : ConnectionUiEvent()

    object AnimationFinished : ConnectionUiEvent()

    object ErrorMessageDismissed : ConnectionUiEvent()

    object AutoStartUiEvent : ConnectionUiEvent()
}
