/*
 * Runs an event-to-data pipeline for a view: observe pushes the view's event stream into a
 * subject, and switchOnNext follows only the newest one, so a reattached view replaces the
 * previous stream. Events are logged and tracked, turned into data by the subclass's transform on
 * io, deduplicated, replayed to late subscribers and delivered on main. detachEvents swaps in a
 * silent stream; release also drops the pipeline's internal subscription.
 */
package com.anchorfree.architecture

import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.ucrtracking.Ucr
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@Suppress("UNCHECKED_CAST")
open class BasePresenter<E : BaseUiEvent, D : BaseUiData> @JvmOverloads constructor(private val initValue: D? = null) {

    @Inject
    lateinit var appSchedulers: AppSchedulers

    @Inject
    lateinit var ucr: Ucr

    private val compositeDisposable = CompositeDisposable()
    private val eventObservableEmitter: PublishSubject<Observable<E>> = PublishSubject.create()

    /**
     * Lazy because appSchedulers and ucr are injected after construction; building this earlier
     * would read an uninitialized lateinit.
     */
    private val dataObservable by lazy {
        Observable.switchOnNext(eventObservableEmitter)
            .doOnNext { Timber.d("----->: $it") }
            .observeOn(appSchedulers.io())
            .doOnNext { event -> event.asTrackableEvent()?.let { event -> ucr.trackEvent(event) } }
            .transformEventToData()
            .distinctUntilChanged()
            .doOnError { Timber.e(it, "Unhandled error") }
            .doOnNext { Timber.d("<-----: $it") }
            .doOnSubscribe { Timber.v("subscribed to data observable") }
            .replay(1).refCount()
            .observeOn(appSchedulers.main())
    }
    val navigationRelay: Relay<NavigationAction> = PublishRelay.create()

    private fun Observable<E>.asEventObservableChangeTrigger(): Completable {
        return Completable.fromCallable {
            @Suppress("CheckResult")
            eventObservableEmitter.onNext(this)
        }.doOnSubscribe {
            // This extra subscription keeps refCount above zero, so the replayed last data
            // survives while no view is subscribed; it is cleared only in release.
            compositeDisposable.add(dataObservable.subscribe())
        }
    }

    private fun Observable<E>.transformEventToData(): Observable<D> {
        // publish shares one upstream subscription among every branch transform builds from it.
        return this.compose { upstream ->
            upstream.publish { transform(it).subscribeOn(appSchedulers.io()) }
        }
    }

    open fun transform(upstream: Observable<E>): Observable<D> {
        return Observable.empty()
    }

    fun detachEvents() {
        // Pushing never makes switchOnNext drop the current event stream without completing the
        // data stream.
        @Suppress("CheckResult")
        eventObservableEmitter.onNext(Observable.never())
    }

    fun observe(eventObservable: Observable<E> = Observable.empty()): Observable<D> {
        return dataObservable
            .mergeWith(eventObservable.asEventObservableChangeTrigger())
    }

    fun observeNavigationActions(): Observable<NavigationAction> {
        return navigationRelay
            .throttleFirst(500, TimeUnit.MILLISECONDS, appSchedulers.computation())
            .observeOn(appSchedulers.main())
    }

    fun release() {
        detachEvents()
        compositeDisposable.clear()
    }
}
