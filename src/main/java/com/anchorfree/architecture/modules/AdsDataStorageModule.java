/*
 * Static Dagger provider that binds AdsDataStorage to AndroidAdsDataStorage, which
 * AndroidAdsDataStorage_Factory builds from Storage and Time.
 */
package com.anchorfree.architecture.modules;

import com.anchorfree.architecture.repositories.AdsDataStorage;
import com.anchorfree.architecture.repositories.AndroidAdsDataStorage;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class AdsDataStorageModule {

	/**
	 * Private, so the module is never instantiated and only its static method is used.
	 */
	private AdsDataStorageModule() {
	}

	@Provides
	@NotNull
	public static AdsDataStorage adsDataStorage(@NotNull AndroidAdsDataStorage androidAdsDataStorage) {
		return androidAdsDataStorage;
	}
}
