package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Observable

interface AutoConnectByAppLaunchSettingRepository {
    fun isAutoConnectByAppLaunchEnabled(): Observable<Boolean>
}
