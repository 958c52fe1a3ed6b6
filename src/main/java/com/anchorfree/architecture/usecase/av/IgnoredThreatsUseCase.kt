/*
 * Tracks threats the user chose to ignore: ignoring and un-ignoring are Completables, and the list
 * stream pairs each threat with when it was ignored.
 */
package com.anchorfree.architecture.usecase.av

import com.anchorfree.architecture.data.av.Threat
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.time.LocalDateTime

interface IgnoredThreatsUseCase {
    data class IgnoredThreat(
            val threat: Threat,
            val ignoredDateTime: LocalDateTime,
    )

    fun ignoreThreat(threat: Threat): Completable

    fun unIgnoreThreat(threat: Threat): Completable

    fun ignoredThreatsStream(): Observable<List<IgnoredThreat>>

    /**
     * Derived from the list stream, and distinctUntilChanged drops repeats, so a list shrinking
     * from two items to one emits nothing new.
     */
    fun hasIgnoredThreatsStream(): Observable<Boolean> = ignoredThreatsStream()
        .map { it.isNotEmpty() }
        .distinctUntilChanged()
}
