package com.anchorfree.architecture.repositories.implementations;

import com.anchorfree.architecture.repositories.WindowStateRepository;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

/**
 * No window state is tracked in this app: the optional binding gets the no-op repository.
 */
@dagger.Module
public final class WindowStateRepositoryOptionalModule {

	private WindowStateRepositoryOptionalModule() {
	}

	@Provides
	@NotNull
	public static WindowStateRepository windowStateRepository() {
		return WindowStateRepository.Companion.getEMPTY();
	}
}
