/*
 * Dagger module that binds PremiumUseCase to UserAccountPremiumUseCase, so requests for the
 * interface receive that implementation.
 */
package com.anchorfree.architecture.usecase;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class UserAccountPremiumModule {
    @Binds
    @NotNull public abstract PremiumUseCase premiumUseCase$architecture_release(
            @NotNull UserAccountPremiumUseCase useCase
    );
}
