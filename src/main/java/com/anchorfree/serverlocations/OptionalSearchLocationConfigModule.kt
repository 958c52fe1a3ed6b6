/*
 * Supplies a SearchLocationConfig to the graph. The nested module declares an optional binding
 * qualified by AssistedOptional.Impl, and the provider unwraps it, falling back to a
 * default-constructed config when no module binds one.
 */
package com.anchorfree.serverlocations

import com.anchorfree.architecture.data.SearchLocationConfig
import com.anchorfree.codegen.daggermodules.AssistedOptional
import com.google.common.base.Optional
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides

@Module(includes = [OptionalSearchLocationConfigModule.OptionalsModule::class])
internal object OptionalSearchLocationConfigModule {
    @Module
    interface OptionalsModule {
        @BindsOptionalOf
        @AssistedOptional.Impl
        fun searchLocationConfig(): SearchLocationConfig
    }

    @Provides
    fun provideImplementation(@AssistedOptional.Impl optional: Optional<SearchLocationConfig>): SearchLocationConfig = optional.or(SearchLocationConfig())
}
