/*
 * Keeps VPN connection state in key-value storage as a ConnectionStorage implementation. Simple
 * values go through property delegates provided by storage, while the on/off flag and the VPN
 * parameters can also be written together through setValues. The delegates, the manual writes and
 * the observe methods all share the same key constants, so a value written one way is read or
 * emitted by the others. VPN parameters are stored as JSON produced by a Moshi adapter.
 */
package com.anchorfree.connectionpreferences

import com.anchorfree.architecture.data.VpnParamsData
import com.anchorfree.architecture.data.VpnParamsDataInfo
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.kraken.vpn.VpnState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import timber.log.Timber

class ConnectionPreferences @Inject constructor(
    private val storage: Storage,
    moshi: Moshi
) : ConnectionStorage {
    /**
     * One adapter serves the params delegate, observeVpnParams and the manual writes, so all of
     * them use the same JSON shape.
     */
    private val vpnParamsAdapter: JsonAdapter<VpnParamsDataInfo> = moshi.adapter(VpnParamsDataInfo::class.java)
    private var isVpnOn by storage.boolean(KEY_VPN_ON)
    private var params by storage.json(KEY_VPN_PARAMS, VpnParamsDataInfo(), vpnParamsAdapter)
    private var peakSpeedValue by storage.float(KEY_PEAK_SPEED)
    private var connectionTimeValue by storage.long(KEY_CONNECTION_TIME)
    private var connectionAttemptedValue by storage.boolean(KEY_CONNECTION_ATTEMPTED)
    private var transportNameValue: String by storage.string(KEY_TRANSPORT_NAME)
    private var lastVpnStateValue by storage.json(KEY_LAST_VPN_STATE, VpnState.IDLE, moshi.adapter(VpnState::class.java))

    override fun getPeakSpeed(): Float = peakSpeedValue
    override fun setPeakSpeed(peakSpeed: Float) { peakSpeedValue = peakSpeed }
    override fun getConnectionTime(): Long = connectionTimeValue
    override fun setConnectionTime(timestamp: Long) { connectionTimeValue = timestamp }
    override fun getConnectionAttempted(): Boolean = connectionAttemptedValue
    override fun setConnectionAttempted(connectionAttempted: Boolean) { connectionAttemptedValue = connectionAttempted }
    override fun getTransportName(): String = transportNameValue
    override fun setTransportName(transportName: String) { transportNameValue = transportName }
    override fun getLastVpnState(): VpnState = lastVpnStateValue
    override fun setLastVpnState(vpnState: VpnState) { lastVpnStateValue = vpnState }

    override fun observeVpnParams(): Observable<VpnParamsData> = storage.observeJson(KEY_VPN_PARAMS, vpnParamsAdapter).map {
            it.or(VpnParamsDataInfo())
        }
    override fun observeVpnOnToggle(): Observable<Boolean> = storage.observeBoolean(KEY_VPN_ON)
    override fun observeTransport(): Observable<String> = storage.observeString(KEY_TRANSPORT_NAME)
    override fun observePeakSpeed(): Observable<Float> = storage.observeFloat(KEY_PEAK_SPEED)
    override fun observeConnectionTime(): Observable<Long> = storage.observeLong(KEY_CONNECTION_TIME)
    override fun observeConnectionAttempted(): Observable<Boolean> = storage.observeBoolean(KEY_CONNECTION_ATTEMPTED)

    /**
     * The interface value is wrapped in VpnParamsDataInfo because the adapter serializes only that
     * type. Both keys go into a single setValues map instead of two delegate writes.
     */
    override fun setVpnState(vpnOn: Boolean, vpnParams: VpnParamsData) {
        Timber.d("setVpnConfig:$vpnOn,$vpnParams")
        storage.setValues(mutableMapOf<String, Any>().apply {
            put(KEY_VPN_ON, vpnOn)
            put(KEY_VPN_PARAMS, vpnParamsAdapter.toJson(VpnParamsDataInfo(vpnParams)))
        })
    }

    /**
     * Reads the current params through the delegate, rebuilds them with copy(gprReason) and writes
     * them back along with the flag.
     */
    override fun setVpnStateAndUpdateReason(vpnOn: Boolean, gprReason: String) {
        Timber.d("vpnState: $vpnOn")
        storage.setValues(mutableMapOf<String, Any>().apply {
            put(KEY_VPN_ON, vpnOn)
            put(KEY_VPN_PARAMS, vpnParamsAdapter.toJson(params.copy(gprReason)))
        })
    }

    /**
     * Writes only KEY_VPN_ON; the stored parameters keep their last value.
     */
    override fun resetVpnToggle() {
        Timber.d("resetVpnToggle")
        isVpnOn = false
    }

    override fun isVpnToggleOn(): Boolean {
        return isVpnOn
    }

    override fun getVpnParameters(): VpnParamsData = params
    /**
     * Wrapped the same way as in setVpnState so the delegate can serialize the value with
     * vpnParamsAdapter.
     */
    override fun setVpnParameters(vpnParametersInfo: VpnParamsData) { params = VpnParamsDataInfo(vpnParametersInfo) }

    /**
     * These strings are the storage keys, so changing one leaves values saved under the old name
     * unreachable.
     */
    companion object {
        const val KEY_VPN_ON = "com.anchorfree.connectionpreferences.ConnectionStorage.vpn_on"
        const val KEY_TRANSPORT_NAME = "com.anchorfree.connectionpreferences.ConnectionStorage.transport_name"
        const val KEY_VPN_PARAMS = "com.anchorfree.connectionpreferences.ConnectionStorage.vpn_params"
        const val KEY_CONNECTION_TIME = "com.anchorfree.connectionpreferences.ConnectionStorage.connection_time"
        const val KEY_PEAK_SPEED = "com.anchorfree.connectionpreferences.ConnectionStorage.peak_speed"
        const val KEY_CONNECTION_ATTEMPTED = "com.anchorfree.connectionpreferences.ConnectionStorage.connection_attempted"
        const val KEY_LAST_VPN_STATE = "com.anchorfree.connectionpreferences.ConnectionStorage.last_vpn_state"
    }
}
