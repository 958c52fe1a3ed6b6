/*
 * Gives the current time in milliseconds behind an interface, so the clock can be swapped.
 */
package com.anchorfree.architecture.system

interface Time {
    fun currentTimeMillis(): Long
}
