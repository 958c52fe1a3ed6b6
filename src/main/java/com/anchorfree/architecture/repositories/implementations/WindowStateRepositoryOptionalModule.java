package com.anchorfree.architecture.repositories.implementations;

import com.anchorfree.architecture.repositories.WindowStateRepository;
import com.google.common.base.Optional;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

/**
 * No window state is tracked here, so screens get an absent repository and skip the updates.
 */
@dagger.Module
public final class WindowStateRepositoryOptionalModule {

	private WindowStateRepositoryOptionalModule() {
	}

	@Provides
	@NotNull
	public static Optional<WindowStateRepository> windowStateRepository() {
		return Optional.absent();
	}
}
