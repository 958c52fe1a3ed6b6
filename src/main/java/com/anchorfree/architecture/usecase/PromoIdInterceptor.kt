/*
 * Marker interface with no members; EMPTY is its no-op instance.
 */
package com.anchorfree.architecture.usecase

interface PromoIdInterceptor {
    companion object {
        val EMPTY: PromoIdInterceptor = object : PromoIdInterceptor {}
    }
}
