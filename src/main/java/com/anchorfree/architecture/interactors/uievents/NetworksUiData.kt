/*
 * Carries the full list of network states for the UI to render.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.interactors.NetworkState

data class NetworksUiData(val stateList: List<NetworkState>) : BaseUiData
