package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Single

interface GooglePlayServicesRepository {
    fun isAvailable(): Single<Boolean>

    companion object {
        /**
         * Used where no check is bound: Play Services count as unavailable.
         */
        val EMPTY: GooglePlayServicesRepository = object : GooglePlayServicesRepository {
            override fun isAvailable(): Single<Boolean> = Single.just(false)
        }
    }
}
