package com.anchorfree.architecture.rx

import com.anchorfree.architecture.flow.ActionStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import timber.log.Timber

/**
 * Subscribes and hands the subscription to the owner, which disposes it with its others.
 * Errors are logged, not rethrown.
 */
fun <T : Any> Observable<T>.subscribeManaged(owner: SubscribeManaged, onNext: (T) -> Unit = {}): Disposable {
    return subscribe(onNext, { Timber.e(it) }).addTo(owner.compositeDisposable)
}

@JvmName("subscribeManagedObservable")
fun <T : Any> subscribeManaged(observable: Observable<T>, owner: SubscribeManaged, onNext: (T) -> Unit = {}): Disposable {
    return observable.subscribeManaged(owner, onNext)
}

fun Completable.subscribeManaged(owner: SubscribeManaged): Disposable {
    return subscribe({}, { Timber.e(it) }).addTo(owner.compositeDisposable)
}

/**
 * progress first, then success when the completable completes or error when it fails.
 */
fun Completable.asActionStatusObservable(): Observable<ActionStatus> {
    return andThen(Observable.just(ActionStatus.success()))
        .onErrorReturn { ActionStatus.error(it) }
        .startWithItem(ActionStatus.progress())
}

@JvmName("actionStatusObservableOf")
fun asActionStatusObservable(completable: Completable): Observable<ActionStatus> {
    return completable.asActionStatusObservable()
}

/**
 * The receiver emits when the last action result has been consumed: each emission resets the
 * stream to idle. Starts idle.
 */
fun Observable<*>.consumableActionStream(actions: Observable<ActionStatus>): Observable<ActionStatus> {
    return actions
        .mergeWith(map { ActionStatus.idle() })
        .startWithItem(ActionStatus.idle())
}
