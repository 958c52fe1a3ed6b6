/*
 * Dagger module that adds the clean-up daemon to the multibound set of Daemon instances, alongside
 * any other daemons bound into that set.
 */
package com.anchorfree.fireshield.db;

import com.anchorfree.architecture.daemons.Daemon;

import dagger.Binds;
import dagger.multibindings.IntoSet;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class FireshieldCleanUpDaemonModule {

    @Binds
    @IntoSet
    @NotNull
    public abstract Daemon cleanUpDaemon$fireshield_statistics_release(@NotNull FireshieldCleanUpDaemon daemon);

}
