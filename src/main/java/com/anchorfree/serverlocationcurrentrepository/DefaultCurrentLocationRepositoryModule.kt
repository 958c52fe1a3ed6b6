package com.anchorfree.serverlocationcurrentrepository

import com.anchorfree.serverlocationrepository.OptimalVirtualLocationModule
import dagger.Module

/**
 * The location selected before the user picks one: the @Default location of
 * OptimalVirtualLocationModule.
 */
@Module(includes = [OptimalVirtualLocationModule::class])
abstract class DefaultCurrentLocationRepositoryModule
