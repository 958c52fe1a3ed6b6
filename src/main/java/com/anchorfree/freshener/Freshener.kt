package com.anchorfree.freshener

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Keeps some data fresh: reloads it in the background when its schedule says so and serves the
 * data stream meanwhile.
 */
interface Freshener {

    fun markNeverExpired()

    fun markExpired()

    fun cancel()

    fun <T : Any> observeRefreshedData(dataStream: Observable<T>, force: Boolean): Observable<T>

    fun refreshData(force: Boolean): Completable

    fun hasRefreshedMark(): Boolean

    fun setExpirationTime(expirationTime: Long)
}
