/*
 * Implements Time with System.currentTimeMillis, epoch milliseconds that jump when the device
 * clock is set.
 */
package com.anchorfree.androidcore

import com.anchorfree.architecture.system.Time
import javax.inject.Inject

/**
 * The device's wall clock.
 */
class AndroidTime @Inject constructor() : Time {

    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
