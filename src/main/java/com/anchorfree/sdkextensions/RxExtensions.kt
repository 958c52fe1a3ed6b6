package com.anchorfree.sdkextensions

import com.google.common.base.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Replaces the error this Single fails with by the one the mapper returns.
 */
fun <T : Any> Single<T>.mapError(mapper: (Throwable) -> Throwable): Single<T> =
    onErrorResumeNext { Single.error(mapper(it)) }

/**
 * Replaces the error this Completable fails with by the one the mapper returns.
 */
fun Completable.mapError(mapper: (Throwable) -> Throwable): Completable =
    onErrorResumeNext { Completable.error(mapper(it)) }

/**
 * This emitter, or null once its subscriber has disposed, so late callbacks emit nothing.
 */
fun <T : Any> ObservableEmitter<T>.nullIfDisposed(): ObservableEmitter<T>? = takeUnless { it.isDisposed }

fun <T : Any> SingleEmitter<T>.nullIfDisposed(): SingleEmitter<T>? = takeUnless { it.isDisposed }

fun CompletableEmitter.nullIfDisposed(): CompletableEmitter? = takeUnless { it.isDisposed }

fun Single<Boolean>.filterTrue(): Maybe<Boolean> = filter { it }

fun filterTrue(source: Observable<Boolean>): Observable<Boolean> = source.filter { it }

fun Observable<Boolean>.filterFalse(): Observable<Boolean> = filter { !it }

/**
 * After each emission of [trigger], drops the next item of this stream if it matches [predicate];
 * the next item clears the trigger whether it matches or not.
 */
fun <T : Any> Observable<T>.skipNextWhen(trigger: Observable<*>, predicate: (T) -> Boolean): Observable<T> =
    Observable.defer {
        val skipNext = AtomicBoolean(false)
        val items = filter { item -> !(skipNext.getAndSet(false) && predicate(item)) }
        trigger
            .doOnNext { skipNext.set(true) }
            .ignoreElements()
            .toObservable<T>()
            .mergeWith(items)
    }

/**
 * True when a value is present and, for a collection, map or text, it is not empty.
 */
fun <T> Optional<T>.notEmpty(): Boolean {
    if (!isPresent) return false
    return when (val value = get()) {
        is Collection<*> -> value.isNotEmpty()
        is Map<*, *> -> value.isNotEmpty()
        is CharSequence -> value.isNotEmpty()
        else -> true
    }
}
