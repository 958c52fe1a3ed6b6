/*
 * Two data-less rate-us events, neither overriding asTrackableEvent.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiEvent

sealed class RateUsUiEvent : BaseUiEvent {

    object RateUsConsumedUiEvent : RateUsUiEvent()
    object CheckRateUsActionUiEvent : RateUsUiEvent()
}
