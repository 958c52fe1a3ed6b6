package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Completable

interface RestorePurchaseUseCase {
    fun restorePurchases(sourcePlacement: String, sourceAction: String): Completable

    /**
     * Restores again each time the signed-in user changes.
     */
    fun restorePurchasesOnUpdateUser(sourcePlacement: String, sourceAction: String = ""): Completable
}
