package com.anchorfree.serverlocationrepository

import com.anchorfree.architecture.data.Default
import com.anchorfree.architecture.data.ServerLocation
import dagger.Module
import dagger.Provides

/**
 * Until the user picks a location, the optimal one (the server chooses it) is used.
 */
@Module
object OptimalVirtualLocationModule {

    @JvmStatic
    @Provides
    @Default
    fun provideDefaultLocation(): ServerLocation = ServerLocation.OPTIMAL
}
