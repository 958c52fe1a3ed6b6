package com.anchorfree.architecture.usecase

import com.google.common.base.Optional
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides

@Module
abstract class ReferralWelcomeLaunchUseCaseOptionalModule {

    @BindsOptionalOf
    abstract fun optionalReferralWelcomeShowUseCase(): ReferralWelcomeShowUseCase

    companion object {
        @JvmStatic
        @Provides
        fun referralWelcomeLaunchUseCase(useCase: Optional<ReferralWelcomeShowUseCase>): ReferralWelcomeShowUseCase =
            useCase.or(ReferralWelcomeShowUseCase.EMPTY)
    }
}
