package com.anchorfree.architecture.data

import com.anchorfree.kraken.vpn.AppPolicy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A VPN started for chosen apps only is a smart VPN; one for all or all but some apps is not. */
class VpnParamsDataInfoTest {

    @Test
    fun onlyAVpnForChosenAppsIsSmart() {
        assertTrue(VpnParamsDataInfo("a_app_run", "app", AppPolicy.forApps(listOf("app"))).isSmartVpn)
        assertFalse(VpnParamsDataInfo("m_ui").isSmartVpn)
        assertFalse(VpnParamsDataInfo("m_ui", "app", AppPolicy.exceptApps(listOf("app"))).isSmartVpn)
    }
}
