/*
 * Turns global focus changes in a view's tree into an Observable stream. Each subscriber gets its
 * own Listener, which is both the tree listener and the subscription's Disposable.
 */
package com.anchorfree.sdkextensions

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Emits a [FocusChange] whenever the global focus changes in the view tree of [view].
 */
internal class ViewFocusChangeObservable(private val view: View) : Observable<FocusChange>() {

    override fun subscribeActual(observer: Observer<in FocusChange>) {
        val listener = Listener(view, observer)
        // The Disposable is handed over before the listener is registered, so the subscriber can
        // cancel during onSubscribe.
        observer.onSubscribe(listener)
        view.viewTreeObserver.addOnGlobalFocusChangeListener(listener)
    }

    internal class Listener(
        private val view: View,
        private val observer: Observer<in FocusChange>
    ) : MainThreadDisposable(), ViewTreeObserver.OnGlobalFocusChangeListener {

        /**
         * MainThreadDisposable calls this on the main thread, so removal always happens on the
         * thread that owns the view tree.
         */
        override fun onDispose() {
            view.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
        }

        override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
            // A focus callback that arrives after dispose but before removal is dropped.
            if (!isDisposed) {
                observer.onNext(FocusChange(oldFocus, newFocus))
            }
        }
    }
}
