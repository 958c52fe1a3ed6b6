/*
 * Wraps another RefreshSchedule and adds a version check. An update is due only when the wrapped
 * schedule says so and versionSource gives a version above the one stored for this tag, or gives
 * none. markRefreshed records the last version seen, and all other calls pass straight through.
 */
package com.anchorfree.freshener

import com.anchorfree.architecture.storage.Storage
import com.anchorfree.sdkextensions.filterTrue
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class VersionRefreshSchedule(
    tag: String,
    storage: Storage,
    private val versionSource: () -> Maybe<Long>,
    private val wrapped: RefreshSchedule
) : RefreshSchedule {

    /**
     * Persisted per tag, while dataVersion lives only in memory and holds the version read by the
     * latest isTimeToUpdate.
     */
    private var cacheVersion by storage.long(VERSION_REFRESH_PREFIX + tag, UNKNOWN_DATA_VERSION)
    private var dataVersion = UNKNOWN_DATA_VERSION

    /**
     * Example with 3 cached: wrapped true and source 5 gives true and sets dataVersion to 5;
     * source 3 gives false; an empty source gives true; wrapped false never calls the source and
     * gives false.
     */
    override fun isTimeToUpdate(): Single<Boolean> {
        return wrapped.isTimeToUpdate()
            .filterTrue()
            .flatMap {
                versionSource
                    .invoke()
                    .doOnSuccess { dataVersion = it }
                    .map { newVersion -> newVersion > cacheVersion }
                    .defaultIfEmpty(true)
                    .filterTrue()
            }
            .defaultIfEmpty(false)
    }

    override fun markRefreshed() {
        wrapped.markRefreshed()
        // Storage is written only when the version differs from the cached one.
        if (cacheVersion != dataVersion) {
            Timber.v("new cache version is $dataVersion")
            cacheVersion = dataVersion
        }
    }

    override fun hasRefreshedMark(): Boolean {
        return wrapped.hasRefreshedMark()
    }

    override fun markExpired() {
        wrapped.markExpired()
    }

    override fun markNeverExpired() {
        wrapped.markNeverExpired()
    }

    override fun setExpirationTime(timeMs: Long) {
        wrapped.setExpirationTime(timeMs)
    }

    override fun refreshNeededStream(): Observable<Unit> {
        return wrapped.refreshNeededStream()
    }

    companion object {
        const val UNKNOWN_DATA_VERSION = -1L
        private const val VERSION_REFRESH_PREFIX = "version-refresh-"
    }
}
