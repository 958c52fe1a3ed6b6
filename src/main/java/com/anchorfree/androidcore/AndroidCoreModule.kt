package com.anchorfree.androidcore

import dagger.Module

/**
 * The Android basics: context-derived objects, system services, time and the update manager.
 */
@Module(
    includes = [
        ContextModule::class,
        SystemServiceModule::class,
        TimeModule::class,
        AppUpdateModule::class
    ]
)
object AndroidCoreModule
