package com.anchorfree.vpnconnectionhandler;

import com.anchorfree.architecture.daemons.Daemon;

import dagger.Binds;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The connection handler is started apart from the other daemons, so it is bound under its own
 * name instead of into the shared Set<Daemon>.
 */
@dagger.Module
public abstract class VpnConnectionHandlerDaemon_AssistedBindModule {
    @Singleton
    @Binds
    @Named("com.anchorfree.vpnconnectionhandler.VpnConnectionHandlerDaemon")
    public abstract Daemon bindDaemon(VpnConnectionHandlerDaemon vpnConnectionHandlerDaemon);
}
