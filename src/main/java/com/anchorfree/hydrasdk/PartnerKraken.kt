/*
 * Adapts a UnifiedSdk instance to the Kraken interface by exposing long-lived proxy objects whose
 * delegates are set to wrappers around the SDK's backend, VPN and remote config. init must run
 * before custom or setCustomParams, because both read the stored clientInfo with !! and throw if
 * it is still null. The proxies are created with the object, so the accessors return the same
 * instances before and after any delegate change. setCustomParams rewires them in place, while
 * custom builds a separate PartnerKraken.
 */
package com.anchorfree.hydrasdk

import android.os.Bundle
import com.anchorfree.kraken.Kraken
import com.anchorfree.kraken.LogDelegate
import com.anchorfree.kraken.client.ClientApi
import com.anchorfree.kraken.client.ClientApiExtension
import com.anchorfree.kraken.fireshield.Fireshield
import com.anchorfree.kraken.vpn.ServerToClient
import unified.vpn.sdk.ClientInfo
import unified.vpn.sdk.Logger
import unified.vpn.sdk.UnifiedSdkConfig
import unified.vpn.sdk.UnifiedSdk

class PartnerKraken : Kraken {

    /**
     * Set only by init. setCustomParams does not update it, so later custom or setCustomParams
     * calls keep copying the URLs given to init.
     */
    private var clientInfo: ClientInfo? = null
    private val fireshieldProxy = FireshieldProxy()
    private val remoteConfigProxy = RemoteConfigProxy()
    private val vpnProxy = VpnProxy()
    private val apiProxy = ClientApiProxy()
    private val apiExtensionProxy = ClientApiExtensionProxy()

    fun init(clientInfo: ClientInfo) {
        // SDK callbacks are configured to run in background mode, not on the caller's thread.
        val sdk = UnifiedSdk.getInstance(
            clientInfo.carrierId,
            clientInfo,
            UnifiedSdkConfig.newBuilder()
                .runCallbacksOn(UnifiedSdkConfig.CallbackMode.BACKGROUND).build()
        )
        this.clientInfo = clientInfo
        apiProxy.setDelegate(PartnerClientApi(sdk.backend))
        apiExtensionProxy.setDelegate(PartnerApiExtension(sdk.backend))
        vpnProxy.setDelegate(PartnerVpn(sdk.vpn))
        remoteConfigProxy.setDelegate(RemoteConfigImpl(sdk.remoteConfig))
        fireshieldProxy.setDelegate(PartnerFireshield())
    }

    override fun remoteConfig(): com.anchorfree.kraken.config.RemoteConfig {
        return remoteConfigProxy
    }

    override fun clientApi(): ClientApi {
        return apiProxy
    }

    override fun clientApiExtension(): ClientApiExtension {
        return apiExtensionProxy
    }

    override fun vpn(): com.anchorfree.kraken.vpn.Vpn {
        return vpnProxy
    }

    override fun serverToClient(): ServerToClient {
        // Always throws, so this implementation offers no server-to-client channel.
        throw UnsupportedOperationException("serverToClient is not supported")
    }

    override fun setLogDelegate(logDelegate: LogDelegate) {
        Logger.setLogDelegate(Compat.hydraLogDelegate(logDelegate))
    }

    override fun custom(params: Bundle): Kraken {
        // A missing carrier id fails fast with IllegalArgumentException before any SDK instance is
        // fetched.
        val carrierId = params.getString(PARAM_CARRIER_ID)
            ?: throw IllegalArgumentException("PartnerKraken.PARAM_CARRIER_ID parameter is required")
        val kraken = PartnerKraken()
        // The new client keeps this instance's URLs and replaces only the carrier id.
        val info = ClientInfo.newBuilder()
            .addUrls(clientInfo!!.urls)
            .carrierId(carrierId)
            .build()
        kraken.init(info)
        return kraken
    }

    override fun setCustomParams(params: Bundle) {
        val carrierId = params.getString(PARAM_CARRIER_ID)
            ?: throw IllegalArgumentException("PartnerKraken.PARAM_CARRIER_ID parameter is required")

        val sdk = UnifiedSdk.getInstance(
            carrierId,
            ClientInfo.newBuilder()
                .addUrls(clientInfo!!.urls)
                .carrierId(carrierId)
                .build(),
            UnifiedSdkConfig.newBuilder()
                .runCallbacksOn(UnifiedSdkConfig.CallbackMode.BACKGROUND).build()
        )
        // Same delegate wiring as init, so code already holding the proxies returned by clientApi,
        // vpn and the other accessors now reaches the SDK for the new carrier id.
        apiProxy.setDelegate(PartnerClientApi(sdk.backend))
        apiExtensionProxy.setDelegate(PartnerApiExtension(sdk.backend))
        vpnProxy.setDelegate(PartnerVpn(sdk.vpn))
        remoteConfigProxy.setDelegate(RemoteConfigImpl(sdk.remoteConfig))
        fireshieldProxy.setDelegate(PartnerFireshield())
    }

    override fun getFireshieldStats(): Fireshield {
        return fireshieldProxy
    }

    companion object {
        const val PARAM_CARRIER_ID = "params:carrier:id"
        val LOGGER: Logger = Logger.create("PartnerKraken")
    }
}
