/*
 * Lets implementers subscribe Observables and Completables through extension helpers that pass
 * this holder on to the top-level subscribeManaged functions. subscribeManagedClear clears the
 * shared compositeDisposable.
 */
package com.anchorfree.architecture.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

interface SubscribeManaged {
    fun subscribeManagedClear() {
        // clear disposes the current members but leaves the container usable, unlike dispose.
        compositeDisposable.clear()
    }

    val compositeDisposable: CompositeDisposable

    fun <T : Any> Observable<T>.subscribeManaged(onNext: (T) -> Unit = {}): Disposable {
        // this@SubscribeManaged is needed because inside the extension, this is the Observable.
        return subscribeManaged(this@SubscribeManaged, onNext)
    }

    fun Completable.subscribeManaged(): Disposable {
        return subscribeManaged(this@SubscribeManaged)
    }
}
