package com.anchorfree.architecture.rx

import io.reactivex.rxjava3.core.Scheduler

interface AppSchedulers {
    fun io(): Scheduler
    fun computation(): Scheduler
    fun main(): Scheduler
    fun single(): Scheduler

    /**
     * One worker thread of its own, apart from single(), for long-running background chains.
     */
    fun background(): Scheduler
}
