/*
 * Checks the action status helpers. asActionStatusObservable turns a Completable into progress
 * followed by success or error. consumableActionStream begins with idle and returns to idle when
 * its consume signal fires.
 */
package com.anchorfree.architecture.rx

import com.anchorfree.architecture.flow.ActionStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Test

/** The status stream of an action: progress, then success or the error; idle again once consumed. */
class RxExtensionsTest {

    @Test
    fun anActionReportsProgressThenItsOutcome() {
        Completable.complete().asActionStatusObservable().test()
            .assertValues(ActionStatus.progress(), ActionStatus.success())

        val failure = IllegalStateException("failed")
        // The same helper, called as a plain function rather than as an extension.
        asActionStatusObservable(Completable.error(failure)).test()
            .assertValues(ActionStatus.progress(), ActionStatus.error(failure))
    }

    @Test
    fun consumingTheResultResetsTheStreamToIdle() {
        val action = CompletableSubject.create()
        val clicks = PublishSubject.create<Unit>()
        val consumed = PublishSubject.create<Unit>()
        // Each click maps through flatMap to the action's own status stream.
        val statuses = consumed.consumableActionStream(clicks.flatMap { action.asActionStatusObservable() }).test()

        clicks.onNext(Unit)
        action.onComplete()
        // The final idle in the expected values follows this consume signal.
        consumed.onNext(Unit)

        statuses.assertValues(ActionStatus.idle(), ActionStatus.progress(), ActionStatus.success(), ActionStatus.idle())
    }
}
