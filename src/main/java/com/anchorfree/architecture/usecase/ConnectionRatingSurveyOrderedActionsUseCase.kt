/*
 * Declares no members; EMPTY is a ready instance with nothing left to override.
 */
package com.anchorfree.architecture.usecase

interface ConnectionRatingSurveyOrderedActionsUseCase {
    companion object {
        val EMPTY: ConnectionRatingSurveyOrderedActionsUseCase = object : ConnectionRatingSurveyOrderedActionsUseCase {}
    }
}
