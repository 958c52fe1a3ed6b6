/*
 * Keeps data fresh by refreshing it in the background while callers observe a data stream.
 * observeRefreshedData reads the first value of dataStream and decides whether to wait for a
 * refresh or to emit data at once and refresh alongside it. refreshData shares one refresh at a
 * time through a CompletableSubject. Each refresh checks the schedule unless forced, loads through
 * dataLoader and hands the result to dataConsumer. It then marks the schedule refreshed and runs
 * completeAction. Schedule events trigger further refreshes while someone is subscribed.
 */
package com.anchorfree.freshener

import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.sdkextensions.notEmpty
import com.anchorfree.sdkextensions.filterTrue
import com.google.common.base.Optional

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.CompletableSubject

import timber.log.Timber

/**
 * Allows to update data in background and always return fresh data
 */
class DefaultFreshener<T : Any>(
    private val refreshSchedule: RefreshSchedule,
    private val dataLoader: DataLoader<T>,
    private val dataConsumer: T.() -> Completable,
    private val completeAction: Completable,
    private val schedulers: AppSchedulers,
    private val tag: String
) : Freshener {

    /**
     * Holds the refresh in progress. It starts completed so the first refreshData call begins a
     * load, and it is replaced once it completes or fails.
     */
    private var subject: CompletableSubject = CompletableSubject.create().apply { onComplete() }
    /**
     * Calls refreshData(false) on each schedule event. The returned Completable is not subscribed
     * here, but refreshData has already started the load itself. It runs only while
     * observeRefreshedData's result is subscribed.
     */
    private val autoRefreshTask = refreshSchedule.refreshNeededStream()
        .doOnNext { Timber.v("auto refresh data event is fired") }
        .doOnNext { refreshData(false) }
        .share()

    override fun markNeverExpired() {
        refreshSchedule.markNeverExpired()
    }

    override fun markExpired() {
        refreshSchedule.markExpired()
    }

    override fun cancel() {
        dataLoader.cancel()
    }

    override fun <T : Any> observeRefreshedData(dataStream: Observable<T>, force: Boolean): Observable<T> {
        return dataStream
            .map { Optional.of(it) }
            .first(Optional.absent())
            .observeOn(schedulers.single())
            .flatMapObservable { currentData ->
                val isDataEmpty = !currentData.notEmpty()

                // An empty first value with no refreshed mark waits for the refresh to finish
                // before subscribing to dataStream, so a refresh error ends the stream without
                // data.
                if (isDataEmpty && !refreshSchedule.hasRefreshedMark()) {
                    Timber.d("start refresh for $tag because data is empty")
                    refreshData(true).andThen(dataStream)
                } else {
                    Timber.d("flexible refresh $tag because data not empty = ${currentData.notEmpty()} or has refreshed = ${refreshSchedule.hasRefreshedMark()}")
                    // Emits the value already taken by first() ahead of dataStream. An absent
                    // value adds nothing.
                    val refreshedDataObservable = if (currentData.isPresent) {
                        dataStream.startWithItem(currentData.get())
                    } else {
                        dataStream
                    }
                    // mergeDelayError lets data flow while the refresh runs and reports a refresh
                    // error only after the data stream ends.
                    Observable.mergeDelayError(refreshedDataObservable, refreshData(force).toObservable())
                }
            }
            .mergeWith(autoRefreshTask.ignoreElements())
    }

    override fun refreshData(force: Boolean): Completable {
        // A refresh that is still running is returned as is, so concurrent callers await the same
        // load instead of starting another.
        if (subject.hasThrowable() || subject.hasComplete()) {
            subject = CompletableSubject.create()
        } else {
            Timber.v("already refreshing, skip new data loading for: $tag")
            return subject
        }

        // force skips the schedule check. Otherwise a false from isTimeToUpdate ends the chain
        // without loading, and subject simply completes.
        val canUpdate = if (force) Single.just(true) else refreshSchedule.isTimeToUpdate()
        canUpdate
            .doOnSuccess {
                if (!it) {
                    Timber.v("cache not expired, skip new data loading for: $tag")
                }
            }
            .filterTrue()
            .flatMapSingle {
                Timber.i("it's time to update for: $tag")
                dataLoader.loadNewData().subscribeOn(schedulers.io())
            }
            .doOnSuccess { Timber.v("executing onNext data action for: $tag") }
            .doOnError { Timber.w("refresh failed for: $tag, $it") }
            .flatMapCompletable { result ->
                dataConsumer.invoke(result)
                    .doOnSubscribe { Timber.v("consume data of $tag") }
                    .doOnComplete {
                        Timber.i("refresh completed for: $tag")
                        // Runs only after dataConsumer completes, so a failed load or consume
                        // leaves the mark unchanged and subject receives the error.
                        refreshSchedule.markRefreshed()
                    }
                    .andThen(completeAction)
            }
            .doOnComplete { Timber.v("$tag complete") }
            .subscribeOn(schedulers.io())
            .subscribe(subject)

        // subject is subscribed to the chain above. Callers get it observed on the io scheduler.
        return subject.observeOn(schedulers.io())
    }

    override fun hasRefreshedMark(): Boolean {
        return refreshSchedule.hasRefreshedMark()
    }

    override fun setExpirationTime(expirationTime: Long) {
        refreshSchedule.setExpirationTime(expirationTime)
    }
}
