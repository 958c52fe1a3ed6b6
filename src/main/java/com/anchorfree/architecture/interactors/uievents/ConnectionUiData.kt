/*
 * A BaseUiData value that bundles a VpnState, the AnimationData and an optional Throwable, where a
 * null error means no error is held.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.kraken.vpn.VpnState

data class ConnectionUiData(
    val vpnState: VpnState,
    val error: Throwable?,
    val animationData: AnimationData
) : BaseUiData
