/*
 * Declares no members; EMPTY is a ready instance with nothing to override.
 */
package com.anchorfree.architecture.usecase

interface InAppReviewUseCase {
    companion object {
        val EMPTY: InAppReviewUseCase = object : InAppReviewUseCase {}
    }
}
