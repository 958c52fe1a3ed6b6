/*
 * Two commands, enable and disable, with no state exposed to callers.
 */
package com.anchorfree.architecture.repositories

interface ManualRepository {
    fun enable()
    fun disable()
}
