/*
 * Defines a rating-banner contract: callers report a skipped or received rating as Completables
 * and observe whether the banner should show, while EMPTY completes every action at once.
 */
package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface RateUsBannerUseCase {
    fun onRatingSkipped(): Completable

    fun onRatingReceived(rating: Int): Completable

    fun showRatingBannerStream(): Observable<Boolean>

    companion object {
        val EMPTY = object : RateUsBannerUseCase {
            override fun onRatingSkipped(): Completable {
                return Completable.complete()
            }

            override fun onRatingReceived(rating: Int): Completable {
                return Completable.complete()
            }

            override fun showRatingBannerStream(): Observable<Boolean> {
                // A single false keeps the banner hidden, and then the stream completes.
                return Observable.just(false)
            }
        }
    }
}
