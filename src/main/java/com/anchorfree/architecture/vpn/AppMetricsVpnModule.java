/*
 * Dagger module that binds the Vpn type to AppMetricsSpyVpn as a singleton, so anything injecting
 * Vpn receives that one instance.
 */
package com.anchorfree.architecture.vpn;

import com.anchorfree.kraken.vpn.Vpn;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class AppMetricsVpnModule {

    @Singleton
    @Binds
    public abstract @NotNull Vpn appMetricsVpn$architecture_release(@NotNull AppMetricsSpyVpn appMetricsSpyVpn);
}
