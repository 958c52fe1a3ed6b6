/*
 * Declares Rx-based reading and writing of a white-label id, with EMPTY as a do-nothing
 * implementation.
 */
package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

interface WhiteLabelIdRepository {

    fun getWhiteLabelId(): Maybe<String>

    fun setWhiteLabelId(whiteLabelId: String): Completable

    companion object {
        val EMPTY: WhiteLabelIdRepository = object : WhiteLabelIdRepository {
            // Completes with no value, so EMPTY never yields an id, and its setter below stores
            // nothing.
            override fun getWhiteLabelId(): Maybe<String> = Maybe.empty()
            override fun setWhiteLabelId(whiteLabelId: String): Completable = Completable.complete()
        }
    }
}
