package com.anchorfree.androidcore

import android.os.Binder

/**
 * Handed to clients that bind a [ForegroundService]; gives them the running service.
 */
class ForegroundBinder : Binder() {

    var service: ForegroundService? = null
        private set

    fun onBind(service: ForegroundService) {
        this.service = service
    }
}
