package com.anchorfree.architecture.usecase

import com.google.common.base.Optional
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides

@Module
abstract class PangoAppsUseCaseOptionalModule {

    @BindsOptionalOf
    abstract fun optionalPangoAppsUseCase(): PangoAppsUseCase

    companion object {
        @JvmStatic
        @Provides
        fun pangoInstalledUseCase(useCase: Optional<PangoAppsUseCase>): PangoAppsUseCase =
            useCase.or(PangoAppsUseCase.EMPTY)
    }
}
