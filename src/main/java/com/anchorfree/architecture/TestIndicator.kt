/*
 * Holds two flags, each computed once on first read, then cached.
 */
package com.anchorfree.architecture

object TestIndicator {
    val IS_AURA_AV: Boolean by lazy { isAuraAv() }
    val IS_TESTING: Boolean by lazy { isTesting() }
}
