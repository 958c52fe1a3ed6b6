/*
 * Holds a snapshot of everything that shapes a VPN connection, and exposes the connection flags
 * from vpnState. equals and hashCode compare only part of it. vpnConnected and vpnConnecting are
 * left out, as are all vpnParams fields except appPolicy. So a snapshot that only moves from
 * connecting to connected counts as equal to the one before.
 */
package com.anchorfree.vpnconnectionhandler

import android.os.Bundle
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.data.VpnParamsData
import com.anchorfree.architecture.repositories.ToolsTogglesState
import com.anchorfree.kraken.client.User

data class StateData(
    val vpnState: VpnConnectionStateData,
    val toolsTogglesState: ToolsTogglesState,
    val virtualLocation: ServerLocation,
    val user: User,
    val vpnParams: VpnParamsData,
    val connectionByAlwaysOn: Boolean,
    val vpnCustomParamsSource: Bundle,
    val hasVpnCrashed: Boolean
) : VpnConnectionState {

    override val vpnConnected: Boolean
        get() = vpnState.vpnConnected

    override val vpnConnecting: Boolean
        get() = vpnState.vpnConnecting

    override val vpnToggleOn: Boolean
        get() = vpnState.vpnToggleOn

    // only the toggle state and the app policy of the nested values count; connectionByAlwaysOn is ignored
    override fun equals(other: Any?): Boolean {
        return other is StateData &&
                vpnState.vpnToggleOn == other.vpnState.vpnToggleOn &&
                toolsTogglesState == other.toolsTogglesState &&
                virtualLocation == other.virtualLocation &&
                user == other.user &&
                vpnParams.appPolicy == other.vpnParams.appPolicy &&
                vpnCustomParamsSource == other.vpnCustomParamsSource &&
                hasVpnCrashed == other.hasVpnCrashed
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects get equal hashes; a change
     * to one method must be mirrored in the other.
     */
    override fun hashCode(): Int {
        var result = vpnState.vpnToggleOn.hashCode()
        result = 31 * result + toolsTogglesState.hashCode()
        result = 31 * result + virtualLocation.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + vpnParams.appPolicy.hashCode()
        result = 31 * result + vpnCustomParamsSource.hashCode()
        result = 31 * result + hasVpnCrashed.hashCode()
        return result
    }
}
