/*
 * Dagger module that provides PangoAppsUseCase from an optional, Impl-qualified binding.
 */
package com.anchorfree.architecture.usecase

import com.anchorfree.codegen.daggermodules.AssistedOptional
import com.google.common.base.Optional
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides

@Module
abstract class PangoAppsUseCaseOptionalModule {

    /**
     * Declares the binding optional, so the graph still builds when no module binds it.
     */
    @BindsOptionalOf
    @AssistedOptional.Impl
    abstract fun optionalPangoAppsUseCase(): PangoAppsUseCase

    companion object {
        /**
         * When the Optional is absent, Optional.or returns EMPTY.
         */
        @JvmStatic
        @Provides
        fun pangoInstalledUseCase(@AssistedOptional.Impl useCase: Optional<PangoAppsUseCase>): PangoAppsUseCase =
            useCase.or(PangoAppsUseCase.EMPTY)
    }
}
