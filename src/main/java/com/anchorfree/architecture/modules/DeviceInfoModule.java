/*
 * Dagger module that binds DeviceInfoSource to AndroidDeviceInfoSource, which reads the screen
 * width from the application context's display metrics.
 */
package com.anchorfree.architecture.modules;

import com.anchorfree.architecture.repositories.AndroidDeviceInfoSource;
import com.anchorfree.architecture.repositories.DeviceInfoSource;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public class DeviceInfoModule {

	@Provides
	@NotNull
	public DeviceInfoSource deviceInfoRepository$architecture_release(@NotNull AndroidDeviceInfoSource repository) {
		return repository;
	}
}
