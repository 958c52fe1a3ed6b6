/*
 * Sealed interactor events with two data-less singletons, one marking rate-us consumed, one
 * requesting a check.
 */
package com.anchorfree.architecture.interactors.events

import com.anchorfree.architecture.interactors.uievents.InteractorEvent

sealed class RateDialogInterEvent : InteractorEvent {
    object RateUsConsumedInterEvent : RateDialogInterEvent()
    object CheckRateUsActionInterEvent : RateDialogInterEvent()
}
