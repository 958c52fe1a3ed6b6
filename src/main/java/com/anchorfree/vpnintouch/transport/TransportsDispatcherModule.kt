/*
 * Supplies Hilt singletons for the transport layer. It initializes Firebase before handing out the
 * remote config, wraps storage in VitTransportStorage and builds the dispatcher from the resolver,
 * the config and the storage. Because each provider is scoped to the singleton component, the
 * dispatcher and the PTM code share one remote config instance.
 */
package com.anchorfree.vpnintouch.transport

import android.content.Context
import com.anchorfree.architecture.repositories.NetworkInfoResolver
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.storage.TransportStorage
import com.anchorfree.architecture.vpn.TransportsDispatcher
import com.anchorfree.vpnintouch.screens.settings.protocols.VitTransportStorage
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
@InstallIn(SingletonComponent::class)
object TransportsDispatcherModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideFirebaseConfig(context: Context): FirebaseRemoteConfig {
        // Initializes the default Firebase app first, because getInstance needs it.
        FirebaseApp.initializeApp(context)
        return FirebaseRemoteConfig.getInstance()
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideTransportStorage(storage: Storage): TransportStorage {
        return VitTransportStorage(storage)
    }

    /**
     * Returns the interface, so injection points depend on TransportsDispatcher and not on the
     * concrete class.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideTransports(
            networkInfoResolver: NetworkInfoResolver,
            firebaseRemoteConfig: FirebaseRemoteConfig,
            transportStorage: TransportStorage
    ): TransportsDispatcher =
            VITTransportsDispatcher(networkInfoResolver, firebaseRemoteConfig, transportStorage)
}
