/*
 * Bridges Play Services Tasks into RxJava 3 so callers can compose them as a Completable or a
 * Single. On subscription each adapter registers a continuation on the task and maps its outcome:
 * a disposed subscriber gets nothing, cancellation becomes a RuntimeException, a failure forwards
 * the task's exception, and success completes or emits the result.
 */
package com.anchorfree.firebase

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

fun <T> Task<T>.asCompletable(): Completable {
    return Completable.create { emitter ->
        continueWith { t ->
            when {
                // Skipping here keeps a disposed emitter from being signalled; disposal does not
                // stop the task itself.
                emitter.isDisposed -> {
                    // do nothing
                }
                t.isCanceled -> {
                    emitter.onError(
                        RuntimeException(
                            "Cancelled task"
                        )
                    )
                }
                t.exception != null -> {
                    emitter.onError(t.exception!!)
                }
                else -> {
                    emitter.onComplete()
                }
            }
        }
    }
}

fun <T : Any> Task<T>.asSingle(): Single<T> {
    return Single.create { emitter ->
        continueWith { t ->
            when {
                emitter.isDisposed -> {
                    // do nothing
                }
                t.isCanceled -> {
                    emitter.onError(
                        RuntimeException(
                            "Cancelled task"
                        )
                    )
                }
                t.exception != null -> {
                    emitter.onError(t.exception!!)
                }
                else -> {
                    // T is non-null, so a successful task must yield a non-null result here.
                    emitter.onSuccess(t.result!!)
                }
            }
        }
    }
}
