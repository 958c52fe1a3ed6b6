/*
 * Dagger module that provides ReferralWelcomeShowUseCase and falls back to EMPTY when no module
 * binds it.
 */
package com.anchorfree.architecture.usecase

import com.google.common.base.Optional
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class ReferralWelcomeLaunchUseCaseOptionalModule {

    /**
     * This is an optional binding keyed by this name, and the provider below must use the same
     * name to receive it.
     */
    @BindsOptionalOf
    @Named("optionalReferralWelcomeShowUseCase")
    abstract fun optionalReferralWelcomeShowUseCase(): ReferralWelcomeShowUseCase

    companion object {
        /**
         * Optional.or returns the bound instance if one is present, else EMPTY.
         */
        @JvmStatic
        @Provides
        fun referralWelcomeLaunchUseCase(
            @Named("optionalReferralWelcomeShowUseCase") useCase: Optional<ReferralWelcomeShowUseCase>
        ): ReferralWelcomeShowUseCase =
            useCase.or(ReferralWelcomeShowUseCase.EMPTY)
    }
}
