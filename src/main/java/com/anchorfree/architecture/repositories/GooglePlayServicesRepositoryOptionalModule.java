/*
 * The abstract @BindsOptionalOf method turns a possible binding into an Optional, and the static
 * provider unwraps it into a plain GooglePlayServicesRepository.
 */
package com.anchorfree.architecture.repositories;

import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Provides;

import org.jetbrains.annotations.NotNull;

/**
 * Falls back to GooglePlayServicesRepository.EMPTY when no repository is bound.
 */
@dagger.Module
public abstract class GooglePlayServicesRepositoryOptionalModule {

	/**
	 * Needs no body; Dagger injects an absent Optional when nothing binds the type.
	 */
	@BindsOptionalOf
	public abstract GooglePlayServicesRepository optionalGooglePlayServicesRepository();

	/**
	 * Static, so Dagger needs no instance of this abstract module.
	 */
	@Provides
	@NotNull
	public static GooglePlayServicesRepository pangoInstalledUseCase(@NotNull Optional<GooglePlayServicesRepository> optional) {
		return optional.or(GooglePlayServicesRepository.Companion.getEMPTY());
	}
}
