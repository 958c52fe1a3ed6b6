/*
 * Memberless interface; EMPTY is the instance used when nothing else is bound.
 */
package com.anchorfree.architecture.usecase

interface PromotionsUseCase {
    companion object {
        val EMPTY: PromotionsUseCase = object : PromotionsUseCase {}
    }
}
