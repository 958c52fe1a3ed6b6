/*
 * Dagger module, including AndroidCoreModule, that adds AdvancedNotificationDaemon as one element
 * of the injected Daemon set.
 */
package com.anchorfree.advancednotificationdaemon;

import com.anchorfree.androidcore.AndroidCoreModule;
import com.anchorfree.architecture.daemons.Daemon;

import dagger.Binds;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@dagger.Module(includes = {AndroidCoreModule.class})
public abstract class AdvancedNotificationDaemon_AssistedBindModule {
    // Singleton scope makes the component reuse one daemon for this set entry.
    @Singleton
    @Binds
    @IntoSet
    public abstract Daemon bindDaemon(AdvancedNotificationDaemon advancedNotificationDaemon);
}
