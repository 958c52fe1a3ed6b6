/*
 * Binds the AutoConnectNotificationProvider interface to AutoConnectNotificationProviderImpl,
 * marked @Reusable so an injected instance may be shared instead of rebuilt.
 */
package com.anchorfree.autoconnectappmonitor;

import dagger.Binds;
import dagger.Reusable;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class AutoConnectNotificationModule {

    @Binds
    @Reusable
    @NotNull
    abstract public AutoConnectNotificationProvider autoConnectNotificationProvider$auto_connect_app_monitor_release(@NotNull AutoConnectNotificationProviderImpl provider);
}
