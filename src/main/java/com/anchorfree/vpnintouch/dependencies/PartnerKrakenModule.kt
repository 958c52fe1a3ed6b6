/*
 * Creates and initialises one `PartnerKraken` for the whole app and exposes its client API, remote
 * config and VPN handles as separate singletons. Because those three come from the same `Kraken`
 * instance, they all share its initialisation.
 */
package com.anchorfree.vpnintouch.dependencies

import com.anchorfree.hydrasdk.PartnerKraken
import com.anchorfree.kraken.Kraken
import com.anchorfree.kraken.client.ClientApi
import com.anchorfree.kraken.config.RemoteConfig
import com.anchorfree.kraken.vpn.Vpn
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unified.vpn.sdk.ClientInfo

@Module
@InstallIn(SingletonComponent::class)
class PartnerKrakenModule {
    @Provides
    @Singleton
    fun kraken(): Kraken {
        // `init` runs inside `also` before the instance is returned, so nothing can receive an
        // uninitialised `Kraken`. The backend URL and carrier id come from `PartnerBackendConfig`.
        return PartnerKraken().also {
            it.init(
                ClientInfo.newBuilder()
                    .addUrl(PartnerBackendConfig.BACKEND_URL)
                    .carrierId(PartnerBackendConfig.CARRIER_ID)
                    .build()
            )
        }
    }

    @Provides
    @Singleton
    fun provideClientApi(kraken: Kraken): ClientApi {
        // This handle and the two bindings below are fetched once from the singleton `Kraken` and
        // cached for the app's lifetime.
        return kraken.clientApi()
    }

    @Provides
    @Singleton
    fun provideRemoteConfig(kraken: Kraken): RemoteConfig {
        return kraken.remoteConfig()
    }

    @Provides
    @Singleton
    fun vpn(kraken: Kraken): Vpn {
        return kraken.vpn()
    }
}
