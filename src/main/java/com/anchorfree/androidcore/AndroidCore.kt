package com.anchorfree.androidcore

import javax.inject.Qualifier

/**
 * Qualifies the plain Android system services that [SystemServiceModule] provides, apart from the
 * app's own wrappers of the same types.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AndroidCore
