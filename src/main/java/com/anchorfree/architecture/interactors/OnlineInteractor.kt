/*
 * Exposes the repository's online-status stream and logs each value at debug level; the stream is
 * built once and the same instance is returned to every caller.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.repositories.OnlineRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class OnlineInteractor @Inject constructor(
    onlineRepository: OnlineRepository
) {
    private val onlineStream = onlineRepository.isOnlineStream()
        .doOnNext {
            Timber.d("On is online $it")
        }

    fun isOnlineStream(): Observable<Boolean> = onlineStream
}
