/*
 * Streams timer text as strings.
 */
package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Observable

interface TimerUseCase {
    fun observeTimer(): Observable<String>

    companion object {
        // EMPTY never emits, completes or fails, so no timer text ever appears.
        val EMPTY: TimerUseCase = object : TimerUseCase {
            override fun observeTimer(): Observable<String> = Observable.never()
        }
    }
}
