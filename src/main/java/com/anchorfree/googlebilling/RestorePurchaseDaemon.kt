/*
 * Daemon that, once started, runs the use case's purchase restore on user updates with the source
 * label "background" on the IO scheduler.
 */
package com.anchorfree.googlebilling

import com.anchorfree.architecture.daemons.Daemon
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.usecase.RestorePurchaseUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import timber.log.Timber

internal class RestorePurchaseDaemon @Inject constructor(
    private val restorePurchaseUseCase: RestorePurchaseUseCase,
    private val appSchedulers: AppSchedulers
) : Daemon {

    override val tag: String = "com.anchorfree.googlebilling.RestorePurchaseDaemon"
    private val compositeDisposable = CompositeDisposable()

    override fun start() {
        Timber.v("start restore purchase daemon")
        // Clearing disposes any earlier subscription, so repeated start calls leave only one
        // restore running.
        compositeDisposable.clear()
        // Errors are logged and then turned into completion, so the subscribe error callback is
        // not reached through this chain.
        restorePurchaseUseCase.restorePurchasesOnUpdateUser("background")
            .doOnError { e -> Timber.w(e, "error = $e") }
            .onErrorComplete()
            .subscribeOn(appSchedulers.io())
            .subscribe({ Timber.d("success restored") }, { e -> Timber.d("error = $e") })
            .addTo(compositeDisposable)
    }
}
