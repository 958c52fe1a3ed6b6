/*
 * Holds a screen width together with a list of traffic stats deltas as UI data.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.repositories.TrafficStatsDelta

data class TrafficHistoryUiData(
    val screenWidth: Int,
    val trafficHistory: List<TrafficStatsDelta>
) : BaseUiData
