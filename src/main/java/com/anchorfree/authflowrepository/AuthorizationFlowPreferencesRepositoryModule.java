/*
 * Dagger module with a single binding: requests for AuthorizationShowUseCase are served by
 * AuthorizationShowUseCaseImpl, which is built from app info and user account repositories.
 */
package com.anchorfree.authflowrepository;

import com.anchorfree.architecture.usecase.AuthorizationShowUseCase;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class AuthorizationFlowPreferencesRepositoryModule {

	@Binds
	@NotNull
	public abstract AuthorizationShowUseCase authorizationFlowControllerRepository$auth_flow_repository_release(@NotNull AuthorizationShowUseCaseImpl repository);

}
