package com.anchorfree.architecture.enforcers

import io.reactivex.rxjava3.core.Completable

interface ConnectionRestrictionEnforcer {

    /**
     * Completes when a connection may start; errors with the reason when it may not.
     */
    fun isConnectionPermitted(): Completable

    companion object {
        /**
         * Used where no restriction is bound.
         */
        val EMPTY: ConnectionRestrictionEnforcer = object : ConnectionRestrictionEnforcer {
            override fun isConnectionPermitted(): Completable = Completable.complete()
        }
    }
}
