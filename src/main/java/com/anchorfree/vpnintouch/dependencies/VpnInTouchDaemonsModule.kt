/*
 * Builds the app-wide singleton list of daemons. The named connection handler daemon goes first,
 * followed by every daemon in the multibound Set. The included assisted bind modules contribute
 * the daemon bindings.
 */
package com.anchorfree.vpnintouch.dependencies

import com.anchorfree.advancednotificationdaemon.AdvancedNotificationDaemon_AssistedBindModule
import com.anchorfree.architecture.daemons.Daemon
import com.anchorfree.googlebilling.RestorePurchaseDaemon_AssistedBindModule
import com.anchorfree.vpnconnectionhandler.VpnConnectionHandlerDaemon_AssistedBindModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module(
    includes = [
        AdvancedNotificationDaemon_AssistedBindModule::class,
        RestorePurchaseDaemon_AssistedBindModule::class,
        VpnConnectionHandlerDaemon_AssistedBindModule::class
    ]
)
@InstallIn(SingletonComponent::class)
object VpnInTouchDaemonsModule {

    @Provides
    @Singleton
    fun provideDaemons(
        @Named("com.anchorfree.vpnconnectionhandler.VpnConnectionHandlerDaemon") connectionHandler: Daemon,
        generalDaemons: Set<@JvmSuppressWildcards Daemon>
    ): List<Daemon> = listOf(connectionHandler, *generalDaemons.toTypedArray())
}
