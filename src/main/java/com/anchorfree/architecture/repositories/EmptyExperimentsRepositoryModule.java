/*
 * Dagger module whose only provider returns the shared ExperimentsRepository EMPTY object.
 */
package com.anchorfree.architecture.repositories;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

/**
 * Binds ExperimentsRepository.EMPTY: the app runs no experiments.
 */
@dagger.Module
public class EmptyExperimentsRepositoryModule {

	/**
	 * Unscoped, yet every call returns the same companion object.
	 */
	@Provides
	@NotNull
	public ExperimentsRepository experimentsRepository() {
		return ExperimentsRepository.Companion.getEMPTY();
	}
}
