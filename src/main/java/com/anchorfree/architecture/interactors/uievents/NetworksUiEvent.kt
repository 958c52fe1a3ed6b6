/*
 * Wraps a single NetworkState so it can travel as a UI event.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.interactors.NetworkState

data class NetworksUiEvent(val state: NetworkState) : BaseUiEvent
