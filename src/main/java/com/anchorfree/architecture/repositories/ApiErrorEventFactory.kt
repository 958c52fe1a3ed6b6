/*
 * Turns a failed purchase API call into a UcrEvent for tracking.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.architecture.data.Purchase
import com.anchorfree.ucrtracking.events.UcrEvent

interface ApiErrorEventFactory {
    fun buildErrorEvent(purchase: Purchase, apiError: Throwable): UcrEvent
}
