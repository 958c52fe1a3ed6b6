package com.anchorfree.architecture.data

import javax.inject.Qualifier

/**
 * Marks the default implementation of a type that has several bound.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Default
