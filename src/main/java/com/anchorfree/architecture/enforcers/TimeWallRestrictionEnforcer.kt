package com.anchorfree.architecture.enforcers

import io.reactivex.rxjava3.core.Completable

interface TimeWallRestrictionEnforcer {

    /**
     * Completes when the time wall lets a connection start; errors when it does not.
     */
    fun isConnectionPermitted(): Completable

    companion object {
        /**
         * Used where the app has no time wall.
         */
        val EMPTY: TimeWallRestrictionEnforcer = object : TimeWallRestrictionEnforcer {
            override fun isConnectionPermitted(): Completable = Completable.complete()
        }
    }
}
