/*
 * A VpnParamsData value that Moshi can serialize, with fields defaulting to empty strings and
 * AppPolicy.forAll().
 */
package com.anchorfree.architecture.data

import com.anchorfree.kraken.vpn.AppPolicy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VpnParamsDataInfo(
    override val gprReason: String = "",
    override val packageName: String = "",
    override val appPolicy: AppPolicy = AppPolicy.forAll()
) : VpnParamsData {

    /**
     * Copies the three stored values of any VpnParamsData; isSmartVpn and vpnType are then
     * recomputed from appPolicy.
     */
    constructor(vpnParamsData: VpnParamsData) : this(
        gprReason = vpnParamsData.gprReason,
        packageName = vpnParamsData.packageName,
        appPolicy = vpnParamsData.appPolicy
    )
}
