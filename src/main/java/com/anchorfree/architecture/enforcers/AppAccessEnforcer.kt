package com.anchorfree.architecture.enforcers

import io.reactivex.rxjava3.core.Completable

interface AppAccessEnforcer {

    /**
     * Completes once the app has the access it needs to connect; errors when it has not.
     */
    fun needAppAccessPermissions(): Completable

    companion object {
        /**
         * Used where no enforcer is bound: the app needs no extra access.
         */
        val EMPTY: AppAccessEnforcer = object : AppAccessEnforcer {
            override fun needAppAccessPermissions(): Completable = Completable.complete()
        }
    }
}
