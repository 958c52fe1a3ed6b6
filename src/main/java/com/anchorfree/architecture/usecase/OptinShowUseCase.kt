/*
 * Streams whether the opt-in should be shown.
 */
package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Observable

interface OptinShowUseCase {
    fun shouldShowOptinStream(): Observable<Boolean>

    companion object {
        // EMPTY emits false once and then completes, so the opt-in is never shown.
        val EMPTY: OptinShowUseCase = object : OptinShowUseCase {
            override fun shouldShowOptinStream(): Observable<Boolean> = Observable.just(false)
        }
    }
}
