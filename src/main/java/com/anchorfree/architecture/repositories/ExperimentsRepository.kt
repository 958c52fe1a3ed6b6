/*
 * Supplies experiment group assignments keyed by string, with default async, fetch and post-load
 * members so an implementer only needs to override getExperiments.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.architecture.data.experiments.ExperimentGroup
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ExperimentsRepository {
    fun getExperiments(): Map<String, ExperimentGroup>

    /**
     * Defers the synchronous lookup until subscription; an exception thrown by getExperiments
     * reaches the subscriber as onError.
     */
    fun getExperimentsAsync(): Observable<Map<String, ExperimentGroup>> =
        Observable.fromCallable { getExperiments() }

    fun fetchExperiments(): Completable = Completable.complete()

    fun afterExperimentsLoaded(): Completable = Completable.complete()

    companion object {
        val EMPTY = object : ExperimentsRepository {
            override fun getExperiments(): Map<String, ExperimentGroup> = emptyMap()
        }

        // Matches the exact enum constant name; null falls back to A, and an unmatched name such
        // as "x" makes valueOf throw IllegalArgumentException, which is caught and answered with
        // A.
        fun getExperimentGroupByName(experimentGroupName: String?): ExperimentGroup {
            if (experimentGroupName == null) return ExperimentGroup.A
            return try {
                ExperimentGroup.valueOf(experimentGroupName)
            } catch (ignore: Throwable) {
                ExperimentGroup.A
            }
        }
    }
}
