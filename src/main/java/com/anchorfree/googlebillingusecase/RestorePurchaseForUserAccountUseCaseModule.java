/*
 * Makes RestorePurchaseForUserAccountUseCase the RestorePurchaseUseCase for the graph.
 */
package com.anchorfree.googlebillingusecase;

import com.anchorfree.architecture.usecase.RestorePurchaseUseCase;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Restored purchases are synced into the user account.
 */
@dagger.Module
public abstract class RestorePurchaseForUserAccountUseCaseModule {

	@Binds
	@NotNull
	public abstract RestorePurchaseUseCase restorePurchaseUseCase(@NotNull RestorePurchaseForUserAccountUseCase useCase);
}
