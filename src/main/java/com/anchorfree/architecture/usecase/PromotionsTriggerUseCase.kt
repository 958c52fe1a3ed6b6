/*
 * Declares a use case that triggers a promotion by id and emits an optional record of that id and
 * its trigger time, plus a no-op default.
 */
package com.anchorfree.architecture.usecase

import com.google.common.base.Optional
import io.reactivex.rxjava3.core.Single
import java.io.Serializable

interface PromotionsTriggerUseCase {

    data class PromotionTrigger(
        val promoId: String,
        val triggerDate: Long
    ) : Serializable

    fun triggerPromotion(promoId: String): Single<Optional<PromotionTrigger>>

    companion object {
        val EMPTY = object : PromotionsTriggerUseCase {
            override fun triggerPromotion(promoId: String): Single<Optional<PromotionTrigger>> {
                // Always emits absent, so callers see no trigger recorded.
                return Single.just(Optional.absent())
            }
        }
    }
}
