/*
 * Memberless interface whose EMPTY is used where no implementation is bound.
 */
package com.anchorfree.architecture.usecase

interface ReferralWelcomeShowUseCase {
    companion object {
        val EMPTY: ReferralWelcomeShowUseCase = object : ReferralWelcomeShowUseCase {}
    }
}
