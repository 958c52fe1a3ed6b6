/*
 * Dagger module that binds LogOutUseCaseImpl to LogOutUseCase, so code that injects the interface
 * receives that implementation.
 */
package com.anchorfree.authflowrepository;

import com.anchorfree.architecture.repositories.LogOutUseCase;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class LogOutUseCaseModule {

	@Binds
	@NotNull
	public abstract LogOutUseCase logOutUseCase(@NotNull LogOutUseCaseImpl useCase);
}
