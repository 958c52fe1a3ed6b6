package com.anchorfree.architecture.ads

import io.reactivex.rxjava3.core.Observable

/**
 * Decides when the next ad load is due, from the outcome of the last one.
 */
interface AdLoadTickerStrategy {
    fun adLoadError()
    fun adLoadSuccess()

    /**
     * Emits each time an ad should be loaded.
     */
    fun getTicker(): Observable<Boolean>
}
