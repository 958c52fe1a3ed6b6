/*
 * Runs at most one load task at a time. While a load is pending, every caller gets the same
 * SingleSubject, and a new load starts only after the previous one has succeeded or failed. A
 * ReentrantLock makes checking and replacing the subject atomic.
 */
package com.anchorfree.freshener

import com.anchorfree.architecture.rx.AppSchedulers

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import timber.log.Timber

class RxDataLoader<T : Any>(
    private val schedulers: AppSchedulers,
    private val tag: String,
    loadTask: () -> Single<T>
) : DataLoader<T> {

    /**
     * fromCallable defers calling loadTask until subscription, so each new load calls it again.
     * flatMap then subscribes to the Single it returns.
     */
    private val loadTaskObservable = Single.fromCallable { loadTask() }
    private val lock = ReentrantLock()
    private var subject: SingleSubject<T>? = null

    private val isSubjectAlive: Boolean
        get() = subject.let {
            it != null && !it.hasValue() && !it.hasThrowable()
        }

    override fun cancel() = lock.withLock {
        if (isSubjectAlive) {
            Timber.d("cancelling load task: $tag")
            // Waiting subscribers receive InterruptedException. The subject then counts as
            // finished, so the next loadNewData starts a fresh task.
            subject!!.onError(InterruptedException())
        }
    }

    override fun loadNewData(): Single<T> = lock.withLock {
        if (isSubjectAlive) {
            Timber.d("return current load task: $tag")
            subject!!.observeOn(schedulers.io())
        } else {
            Timber.d("starting new load task: $tag")
            subject = SingleSubject.create()
            loadTaskObservable
                .flatMap { it }
                .doFinally { Timber.d("load task completed: $tag") }
                .subscribeOn(schedulers.io())
                .subscribe(subject!!)
            subject!!.observeOn(schedulers.io())
        }
    }
}
