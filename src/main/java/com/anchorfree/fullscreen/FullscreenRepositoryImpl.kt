/*
 * Keeps the fullscreen flag in memory in one app-wide instance: setters push into a
 * BehaviorSubject, and the stream replays the latest value to each subscriber, starting at false.
 */
package com.anchorfree.fullscreen

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FullscreenRepositoryImpl @Inject constructor() : FullscreenRepository {

    private val subject: Subject<Boolean> = BehaviorSubject.createDefault(false)

    override fun isFullscreenModeEnabledStream(): Observable<Boolean> {
        return subject
    }

    override fun setFullscreenModeEnabled(isEnabled: Boolean): Completable {
        // Deferred, so nothing changes until the Completable is subscribed, and each subscription
        // pushes the value again.
        return Completable.fromAction {
            subject.onNext(isEnabled)
            Timber.d("set fullscreen mode enabled = $isEnabled")
        }
    }
}
