package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Single

interface UserIdSource {
    fun userId(): Single<String>

    companion object {
        /**
         * Used where no source is bound: the id is empty.
         */
        val EMPTY: UserIdSource = object : UserIdSource {
            override fun userId(): Single<String> = Single.just("")
        }
    }
}
