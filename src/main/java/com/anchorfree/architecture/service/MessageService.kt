/*
 * Base for bound services that take Messenger messages. onCreate builds a main-looper handler and
 * its Messenger, and onBind hands out that Messenger's binder. Each incoming message goes to the
 * subclass's handleReceivedMessage, and falls back to default Handler handling when that returns
 * false.
 */
package com.anchorfree.architecture.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import timber.log.Timber

abstract class MessageService : Service() {
    private lateinit var handler: Handler
    private lateinit var messenger: Messenger

    /**
     * messenger is lateinit, so this relies on onCreate having run first.
     */
    override fun onBind(intent: Intent): IBinder? = messenger.binder

    /**
     * Returning false means onRebind is not called for later binds.
     */
    override fun onUnbind(intent: Intent) = false

    abstract fun handleReceivedMessage(msg: Message, handler: Handler): Boolean

    override fun onCreate() {
        super.onCreate()
        handler = IncomingHandler()
        messenger = Messenger(handler)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued messages and callbacks so none run after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("HandlerLeak")
    inner class IncomingHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            Timber.v("received message: ${msg.data}")
            // Passes the same IncomingHandler, so subclasses can post work onto the main looper.
            if (!handleReceivedMessage(msg, handler)) {
                super.handleMessage(msg)
            }
        }
    }
}
