package com.anchorfree.sdkextensions

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Emits each time the view tree of [view] is about to be drawn.
 */
internal class ViewTreeObserverDrawObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.viewTreeObserver.addOnDrawListener(listener)
    }

    internal class Listener(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), ViewTreeObserver.OnDrawListener {

        override fun onDispose() {
            // A listener may not be removed from within onDraw, so removal is posted.
            view.post { view.viewTreeObserver.removeOnDrawListener(this) }
        }

        override fun onDraw() {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }
}
