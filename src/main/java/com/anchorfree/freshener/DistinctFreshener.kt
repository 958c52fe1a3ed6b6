/*
 * Wraps another Freshener and forwards every call unchanged, except that observeRefreshedData
 * drops consecutive equal items.
 */
package com.anchorfree.freshener

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class DistinctFreshener(
    private val freshener: Freshener
) : Freshener {

    override fun markNeverExpired() {
        freshener.markNeverExpired()
    }

    override fun markExpired() {
        freshener.markExpired()
    }

    override fun cancel() {
        return freshener.cancel()
    }

    override fun <T : Any> observeRefreshedData(dataStream: Observable<T>, force: Boolean): Observable<T> {
        // Equality uses the items' equals. A value that arrives twice in a row, such as the first
        // value DefaultFreshener emits and then may receive again from dataStream, passes only
        // once.
        return freshener.observeRefreshedData(dataStream, force).distinctUntilChanged()
    }

    override fun hasRefreshedMark(): Boolean {
        return freshener.hasRefreshedMark()
    }

    override fun refreshData(force: Boolean): Completable {
        return freshener.refreshData(force)
    }

    override fun setExpirationTime(expirationTime: Long) {
        return freshener.setExpirationTime(expirationTime)
    }
}
