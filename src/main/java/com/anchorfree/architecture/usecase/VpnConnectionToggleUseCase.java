/*
 * Contract for changing VPN connection state as Completables, with each call carrying a source
 * string annotated as GprReason.
 */
package com.anchorfree.architecture.usecase;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

import unified.vpn.sdk.TrackingConstants;

public interface VpnConnectionToggleUseCase {
    @NotNull
    Completable toggleVpn(@NotNull @TrackingConstants.GprReason String source);
    @NotNull
    Completable tryConnectVpn(@NotNull @TrackingConstants.GprReason String source);
    @NotNull
    Completable tryDisconnectVpn(@NotNull @TrackingConstants.GprReason String source);
}
