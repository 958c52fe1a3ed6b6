/*
 * Runtime-retained javax.inject scope annotation for marking activity-scoped bindings.
 */
package com.anchorfree.architecture.di

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
