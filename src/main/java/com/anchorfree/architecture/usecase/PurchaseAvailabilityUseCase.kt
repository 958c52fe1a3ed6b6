/*
 * Streams whether purchasing is currently available, as Boolean emissions.
 */
package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Observable

interface PurchaseAvailabilityUseCase {
    fun isPurchaseAvailable(): Observable<Boolean>
}
