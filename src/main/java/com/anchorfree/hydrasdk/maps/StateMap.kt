/*
 * Converts each SDK VpnState into the kraken VpnState by passing it to Compat.state.
 */
package com.anchorfree.hydrasdk.maps

import com.anchorfree.hydrasdk.Compat
import com.anchorfree.hydrasdk.rx.RxMap
import com.anchorfree.kraken.vpn.VpnState

class StateMap : RxMap<unified.vpn.sdk.VpnState, VpnState> {
    override fun map(obj: unified.vpn.sdk.VpnState): VpnState {
        return Compat.state(obj)
    }
}
