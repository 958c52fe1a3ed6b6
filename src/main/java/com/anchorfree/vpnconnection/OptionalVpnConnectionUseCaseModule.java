package com.anchorfree.vpnconnection;

/**
 * Room for optional use-case bindings of the VPN connection; it declares none.
 */
@dagger.Module
public abstract class OptionalVpnConnectionUseCaseModule {
}
