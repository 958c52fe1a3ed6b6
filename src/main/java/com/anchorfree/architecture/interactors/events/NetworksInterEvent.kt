/*
 * A sealed event with one subtype, whose only payload is a NetworkState.
 */
package com.anchorfree.architecture.interactors.events

import com.anchorfree.architecture.interactors.NetworkState
import com.anchorfree.architecture.interactors.uievents.InteractorEvent

sealed class NetworksInterEvent : InteractorEvent {
    data class NetworksInter(val state: NetworkState) : NetworksInterEvent()
}
