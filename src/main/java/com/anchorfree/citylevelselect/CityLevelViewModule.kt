/*
 * Dagger module that builds the city list adapter from the same item factory the view is injected
 * with. Because the install check is disabled, the module must be included explicitly where it is
 * used.
 */
package com.anchorfree.citylevelselect

import com.anchorfree.recyclerview.ViewBindingFactoryAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
class CityLevelViewModule {

    @Provides
    fun provideCityLevelAdapter(
        itemFactory: CityLevelLocationItemFactory
    ): ViewBindingFactoryAdapter<LocationScreenItem> =
        ViewBindingFactoryAdapter(itemFactory)
}
