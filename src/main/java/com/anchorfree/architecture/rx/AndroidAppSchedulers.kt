/*
 * Maps the app's scheduler roles onto RxJava's standard schedulers and the Android main thread,
 * plus one shared background thread.
 */
package com.anchorfree.architecture.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors

class AndroidAppSchedulers : AppSchedulers {
    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun main(): Scheduler = AndroidSchedulers.mainThread()

    override fun single(): Scheduler = Schedulers.single()

    override fun background(): Scheduler = BACKGROUND

    private companion object {
        /**
         * Lazy and held in the companion, so the executor starts on the first background() call
         * and every instance shares that one thread. The thread is a daemon, so it does not keep
         * the process alive.
         */
        val BACKGROUND: Scheduler by lazy {
            Schedulers.from(Executors.newSingleThreadExecutor { Thread(it, "app-background").apply { isDaemon = true } })
        }
    }
}
