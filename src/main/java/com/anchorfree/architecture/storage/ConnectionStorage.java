/*
 * Contract for stored VPN connection state: connection time, transport name, attempted flag, peak
 * speed, toggle, VPN parameters and last VpnState. Most values have a synchronous getter and
 * setter. Six of them are also exposed as RxJava Observables, but the last VpnState is not.
 */
package com.anchorfree.architecture.storage;

import com.anchorfree.architecture.data.VpnParamsData;
import com.anchorfree.kraken.vpn.VpnState;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

import unified.vpn.sdk.TrackingConstants;

public interface ConnectionStorage {

    @NotNull
    Observable<Long> observeConnectionTime();

    @NotNull
    Observable<String> observeTransport();

    @NotNull
    Observable<Boolean> observeConnectionAttempted();

    @NotNull
    Observable<Float> observePeakSpeed();

    @NotNull
    Observable<Boolean> observeVpnOnToggle();

    @NotNull
    Observable<VpnParamsData> observeVpnParams();

    boolean getConnectionAttempted();

    void setConnectionAttempted(boolean connectionAttempted);

    boolean isVpnToggleOn();

    /**
     * Sets the toggle and the VPN parameters together in one call.
     */
    void setVpnState(boolean on, @NotNull VpnParamsData vpnParamsData);

    /**
     * The reason string is annotated as a TrackingConstants.GprReason value, and this variant
     * takes no VpnParamsData.
     */
    void setVpnStateAndUpdateReason(boolean on, @NotNull @TrackingConstants.GprReason String reason);

    void resetVpnToggle();

    void setConnectionTime(long timestamp);

    long getConnectionTime();

    @NotNull
    VpnState getLastVpnState();

    void setLastVpnState(@NotNull VpnState vpnState);

    float getPeakSpeed();

    void setPeakSpeed(float peakSpeed);

    @NotNull
    VpnParamsData getVpnParameters();

    void setVpnParameters(@NotNull VpnParamsData vpnParams);

    @NotNull
    String getTransportName();

    void setTransportName(@NotNull String transportName);
}
