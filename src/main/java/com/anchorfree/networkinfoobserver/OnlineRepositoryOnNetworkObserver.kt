/*
 * Exposes online status from NetworkInfoObserver. The stream emits the current value on subscribe,
 * then re-reads isOnline on each debounced connectivity change, so the same value can repeat.
 */
package com.anchorfree.networkinfoobserver

import com.anchorfree.architecture.repositories.OnlineRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class OnlineRepositoryOnNetworkObserver @Inject constructor(
    private val networkInfoObserver: NetworkInfoObserver
) : OnlineRepository {

    override fun isOnline(): Boolean = networkInfoObserver.isOnline

    override fun isOnlineStream(): Observable<Boolean> = networkInfoObserver.observeNetworkChanges()
        .toObservable()
        .map { networkInfoObserver.isOnline }
        .startWithItem(networkInfoObserver.isOnline)
}
