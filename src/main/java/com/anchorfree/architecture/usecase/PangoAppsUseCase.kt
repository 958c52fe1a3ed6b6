/*
 * Memberless interface whose EMPTY is used where no implementation is bound.
 */
package com.anchorfree.architecture.usecase

interface PangoAppsUseCase {
    companion object {
        val EMPTY: PangoAppsUseCase = object : PangoAppsUseCase {}
    }
}
