/*
 * Static Dagger provider that returns a newly constructed default SupportedNotificationsConfig on
 * each call.
 */
package com.anchorfree.architecture.modules;

import com.anchorfree.architecture.data.SupportedNotificationsConfig;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

/**
 * The default set of notifications the app may post.
 */
@dagger.Module
public final class DefaultSupportedNotificationsConfigModule {

	/**
	 * Private, so only the static provider method is used.
	 */
	private DefaultSupportedNotificationsConfigModule() {
	}

	@Provides
	@NotNull
	public static SupportedNotificationsConfig provideSupportedNotificationsConfig() {
		return new SupportedNotificationsConfig();
	}
}
