package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Observable

interface ActiveAppRepository {
    /**
     * Package name of the app in the foreground, checked as often as the accuracy asks.
     */
    fun activeAppPackageStream(accuracy: UpdateAccuracy): Observable<String>
}
