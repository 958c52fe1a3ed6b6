package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Single

/**
 * Version codes published for the app.
 */
interface UpdateRepository {
    fun getUpdateAvailableVersion(): Single<Int>
    fun getUpdateRequiredVersion(): Single<Int>
}
