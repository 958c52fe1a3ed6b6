/*
 * Holds one combined reading of online status, traffic and time text, in the order the dashboard
 * stream supplies them.
 */
package com.anchorfree.vpnintouch.screens.dashboard

import com.anchorfree.architecture.usecase.TrafficUseCase

data class UiData(
        val isOnline: Boolean,
        val traffic: TrafficUseCase.Traffic,
        val time: String
)
