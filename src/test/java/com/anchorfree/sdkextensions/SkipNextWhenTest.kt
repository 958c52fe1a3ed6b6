package com.anchorfree.sdkextensions

import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Test

/** After a VPN process crash, the next CONNECTED state the SDK reports is the stale one: dropped. */
class SkipNextWhenTest {

    @Test
    fun dropsOnlyTheNextMatchingItemAfterTheTrigger() {
        val states = PublishSubject.create<String>()
        val crashes = PublishSubject.create<Unit>()
        val observer = states.skipNextWhen(crashes) { it == "CONNECTED" }.test()

        states.onNext("CONNECTED")
        crashes.onNext(Unit)
        states.onNext("CONNECTED")
        states.onNext("CONNECTED")
        crashes.onNext(Unit)
        states.onNext("IDLE")
        states.onNext("CONNECTED")

        observer.assertValues("CONNECTED", "CONNECTED", "IDLE", "CONNECTED")
    }
}
