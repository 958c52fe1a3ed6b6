package com.anchorfree.architecture.rx

import io.reactivex.rxjava3.disposables.CompositeDisposable

interface SubscribeManaged {
    /**
     * clear() disposes current subscriptions but, unlike dispose(), keeps the container usable for
     * new ones.
     */
    fun subscribeManagedClear() {
        compositeDisposable.clear()
    }

    val compositeDisposable: CompositeDisposable
}
