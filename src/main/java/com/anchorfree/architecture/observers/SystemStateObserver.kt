package com.anchorfree.architecture.observers

import io.reactivex.rxjava3.core.Observable

/**
 * Source of SystemState values as an RxJava Observable.
 */
interface SystemStateObserver {
    fun observeSystemState(): Observable<SystemState>
}
