/*
 * Declares no members; EMPTY is a ready instance with nothing to override.
 */
package com.anchorfree.architecture.usecase

interface ConnectionDelayUseCase {
    companion object {
        val EMPTY: ConnectionDelayUseCase = object : ConnectionDelayUseCase {}
    }
}
