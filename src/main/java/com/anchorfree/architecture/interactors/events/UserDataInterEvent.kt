/*
 * Two payload-free interactor events: one requests a user fetch, one acknowledges the refreshed
 * status.
 */
package com.anchorfree.architecture.interactors.events

import com.anchorfree.architecture.interactors.uievents.InteractorEvent

sealed class UserDataInterEvent : InteractorEvent {
    object FetchUserInterEvent : UserDataInterEvent()
    object ConsumedRefreshUserStatusInter : UserDataInterEvent()
}
