/*
 * Adds RestorePurchaseDaemon as a singleton to the multibound set of Daemon, so whatever injects
 * that set receives it.
 */
package com.anchorfree.googlebilling;

import com.anchorfree.architecture.daemons.Daemon;

import dagger.Binds;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@dagger.Module
public abstract class RestorePurchaseDaemon_AssistedBindModule {

	@Singleton
	@Binds
	@IntoSet
	public abstract Daemon bindDaemon(RestorePurchaseDaemon restorePurchaseDaemon);
}
