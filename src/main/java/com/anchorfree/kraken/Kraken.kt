package com.anchorfree.kraken

import android.os.Bundle
import com.anchorfree.kraken.client.ClientApi
import com.anchorfree.kraken.client.ClientApiExtension
import com.anchorfree.kraken.config.RemoteConfig
import com.anchorfree.kraken.fireshield.Fireshield
import com.anchorfree.kraken.vpn.ServerToClient
import com.anchorfree.kraken.vpn.Vpn

/**
 * Entry point to the VPN core: the backend client, the VPN itself, remote config and fireshield.
 */
interface Kraken {

    fun remoteConfig(): RemoteConfig

    fun clientApi(): ClientApi

    fun clientApiExtension(): ClientApiExtension

    fun vpn(): Vpn

    fun serverToClient(): ServerToClient

    fun setLogDelegate(logDelegate: LogDelegate)

    /**
     * A separate instance set up with the given params (carrier id among them).
     */
    fun custom(params: Bundle): Kraken

    /**
     * Rewires this instance with the given params.
     */
    fun setCustomParams(params: Bundle)

    fun getFireshieldStats(): Fireshield
}
