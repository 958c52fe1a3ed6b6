/*
 * Binds three resource abstractions to their Android implementations, so code that injects
 * ResourceRepository, DynamicNameResourceFactory or LocationNameFactory receives the
 * Android-backed class in its place.
 */
package com.anchorfree.unifiedresources

import com.anchorfree.androidcore.AndroidResourceRepository
import com.anchorfree.androidcore.DynamicNameAndroidResourceFactory
import com.anchorfree.architecture.resource.DynamicNameResourceFactory
import com.anchorfree.architecture.resource.LocationNameFactory
import com.anchorfree.architecture.resource.ResourceRepository
import dagger.Binds
import dagger.Module

/**
 * Strings and names come from the app's Android resources.
 */
@Module
abstract class UnifiedResourcesModule {

    @Binds
    abstract fun resourceRepository(impl: AndroidResourceRepository): ResourceRepository

    @Binds
    abstract fun dynamicNameResourceFactory(impl: DynamicNameAndroidResourceFactory): DynamicNameResourceFactory

    /**
     * LocationNameFromResourceFactory, from this package, must itself be obtainable from the
     * component for this binding to resolve.
     */
    @Binds
    abstract fun locationNameFactory(impl: LocationNameFromResourceFactory): LocationNameFactory
}
