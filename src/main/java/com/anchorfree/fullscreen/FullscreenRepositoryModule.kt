/*
 * Binds FullscreenRepositoryImpl wherever a FullscreenRepository is injected.
 */
package com.anchorfree.fullscreen

import dagger.Binds
import dagger.Module

@Module
abstract class FullscreenRepositoryModule {

    @Binds
    abstract fun fullscreenRepository(impl: FullscreenRepositoryImpl): FullscreenRepository
}
