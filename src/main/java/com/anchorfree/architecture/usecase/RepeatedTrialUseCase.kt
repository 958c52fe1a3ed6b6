/*
 * Marker interface with no members; EMPTY is its no-op instance.
 */
package com.anchorfree.architecture.usecase

interface RepeatedTrialUseCase {
    companion object {
        val EMPTY: RepeatedTrialUseCase = object : RepeatedTrialUseCase {}
    }
}
