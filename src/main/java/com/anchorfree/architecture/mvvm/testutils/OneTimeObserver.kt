/*
 * Observer that is also its own LifecycleOwner, starting resumed and moving to destroyed after its
 * first value, so LiveData observed with it as owner delivers once.
 */
package com.anchorfree.architecture.mvvm.testutils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer

class OneTimeObserver<T>(private val handler: (T) -> Unit) : Observer<T>, LifecycleOwner {

    private val registry = LifecycleRegistry(this).apply {
        handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override val lifecycle: Lifecycle get() = registry
    override fun onChanged(value: T) {
        handler(value)
        // Destroying after the handler runs makes LiveData drop this observer.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
