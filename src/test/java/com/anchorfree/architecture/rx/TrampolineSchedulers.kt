/*
 * Maps all five AppSchedulers to the trampoline scheduler, so streams run on the test's own
 * thread; delayed work makes the trampoline sleep for the real delay.
 */
package com.anchorfree.architecture.rx

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** AppSchedulers for tests: every stream runs on the calling thread. */
object TrampolineSchedulers : AppSchedulers {
    override fun io(): Scheduler = Schedulers.trampoline()
    override fun computation(): Scheduler = Schedulers.trampoline()
    override fun main(): Scheduler = Schedulers.trampoline()
    override fun single(): Scheduler = Schedulers.trampoline()
    override fun background(): Scheduler = Schedulers.trampoline()
}
