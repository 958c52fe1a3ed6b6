/*
 * Online status, read once or streamed as an Observable.
 */
package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Observable

interface OnlineRepository {
    fun isOnline(): Boolean
    fun isOnlineStream(): Observable<Boolean>
}
