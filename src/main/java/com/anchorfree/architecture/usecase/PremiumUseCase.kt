/*
 * Streams whether the current user is premium, one Boolean per emission.
 */
package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Observable

interface PremiumUseCase {
    fun isUserPremiumStream(): Observable<Boolean>
}
