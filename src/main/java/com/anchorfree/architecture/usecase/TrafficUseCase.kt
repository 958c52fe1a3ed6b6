/*
 * Defines a stream of traffic figures, held as preformatted strings with an unlimited flag.
 */
package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Observable
import java.io.Serializable

interface TrafficUseCase {

    /**
     * Defaults describe an unlimited plan with blank figures.
     */
    data class Traffic(
        val rx: String = "",
        val tx: String = "",
        val total: String = "",
        val remaining: String = "",
        val limit: String = "",
        val unlimited: Boolean = true
    ) : Serializable

    fun observeTraffic(): Observable<Traffic>

    companion object {
        val EMPTY = object : TrafficUseCase {
            // never() emits nothing and never completes, so subscribers keep waiting instead of
            // getting a default Traffic.
            override fun observeTraffic(): Observable<Traffic> = Observable.never()
        }
    }
}
