/*
 * Turns a VPN toggle request into a deferred Completable that writes the new VPN state into
 * ConnectionStorage. toggleVpn reads the stored toggle flag and hands off to one of three paths.
 * When the toggle is off, it connects. When it is on with smart VPN active, it only rewrites the
 * parameters. Otherwise it disconnects. Connecting waits on the access enforcer and may show a
 * connect ad before saving state, while disconnecting saves state first and may show a disconnect
 * ad afterwards.
 */
package com.anchorfree.vpnconnection

import com.anchorfree.architecture.daemons.Ads
import com.anchorfree.architecture.data.VpnConnectionToggleParams
import com.anchorfree.architecture.data.VpnParamsDataInfo
import com.anchorfree.architecture.enforcers.AppAccessEnforcer
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.architecture.usecase.SkipAdUseCase
import com.anchorfree.architecture.usecase.VpnConnectionToggleUseCase
import com.anchorfree.architecture.vpn.VpnMetrics
import com.anchorfree.architecture.vpn.connectionSuccessCountStream
import com.anchorfree.architecture.vpn.disconnectCountStream
import com.google.common.base.Optional
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import timber.log.Timber
import unified.vpn.sdk.TrackingConstants

class VpnConnectionToggleUseCaseImpl @Inject constructor(
    private val connectionStorage: ConnectionStorage,
    private val vpnMetrics: VpnMetrics,
    private val skipAdUseCase: SkipAdUseCase,
    vpnConnectionToggleParamsOptional: Optional<VpnConnectionToggleParams>,
    adsOptional: Optional<Ads>,
    appAccessEnforcerOptional: Optional<AppAccessEnforcer>
) : VpnConnectionToggleUseCase {

    /**
     * Absent optional dependencies are replaced by EMPTY objects or default params here, so no
     * later code checks for absence.
     */
    private val ads: Ads = adsOptional.or(Ads.EMPTY)
    private val appAccessEnforcer: AppAccessEnforcer = appAccessEnforcerOptional.or(AppAccessEnforcer.EMPTY)
    private val vpnConnectionToggleParams = vpnConnectionToggleParamsOptional.or(VpnConnectionToggleParams())

    private fun updateVpnConfigs(@TrackingConstants.GprReason gprReason: String): Completable {
        return Completable.fromAction {
            connectionStorage.vpnParameters = VpnParamsDataInfo(gprReason)
        }
    }

    override fun toggleVpn(@TrackingConstants.GprReason gprReason: String): Completable {
        Timber.d("on toggle, isVpnOn = ${connectionStorage.isVpnToggleOn()} ")
        // The toggle flag is read when toggleVpn is called, not when the returned Completable is
        // subscribed, so a late subscription acts on the earlier state.
        return if (!connectionStorage.isVpnToggleOn()) {
            tryConnectVpn(gprReason)
        } else {
            // with smart VPN on, toggling only refreshes the parameters instead of disconnecting
            if (!vpnConnectionToggleParams.ignoreSmartVpn && connectionStorage.vpnParameters.isSmartVpn) {
                updateVpnConfigs(gprReason)
            } else {
                tryDisconnectVpn(gprReason)
            }
        }
    }

    override fun tryConnectVpn(@TrackingConstants.GprReason gprReason: String): Completable {
        // This check is also eager; if the toggle is already on, nothing runs, not even the
        // permission check.
        return if (!connectionStorage.isVpnToggleOn()) {
            appAccessEnforcer.needAppAccessPermissions()
                .andThen(
                    vpnMetrics.connectionSuccessCountStream().first(0)
                )
                .flatMapCompletable {
                    if (it > 0) {
                        // Ad errors are swallowed so that a failing ad never stops the VPN state
                        // from being saved.
                        ads.showConnectAd().onErrorComplete()
                    } else {
                        Completable.complete()
                    }
                }
                .andThen(Completable.fromAction {
                    // State is saved only after permissions and the ad finish; an error from
                    // needAppAccessPermissions ends the chain before this runs.
                    connectionStorage.setVpnState(true, VpnParamsDataInfo(gprReason))
                })
        } else {
            Completable.complete()
        }
    }

    override fun tryDisconnectVpn(@TrackingConstants.GprReason gprReason: String): Completable {
        return Completable.fromAction {
            // The off state is saved before any ad, so disconnection does not wait on it.
            connectionStorage.setVpnStateAndUpdateReason(false, gprReason)
        }.andThen(
            vpnMetrics.disconnectCountStream().first(0)
                .flatMapCompletable {
                    // The ad needs a count above 1: a count of 2 shows it, a count of 1 does not.
                    // Ad errors here are not swallowed and reach the subscriber after the state is
                    // already saved.
                    if (it > 1 && !skipAdUseCase.shouldSkipDisconnectAd()) ads.showDisconnectAd() else Completable.complete()
                }
        )
    }
}
