package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Observable

/**
 * EMPTY puts no legacy limit on the app.
 */
interface LegacyUserPermissionsUseCase {
    val canUseTheApp: Observable<Boolean>

    companion object {
        val EMPTY: LegacyUserPermissionsUseCase = object : LegacyUserPermissionsUseCase {
            override val canUseTheApp: Observable<Boolean> = Observable.just(true)
        }
    }
}
