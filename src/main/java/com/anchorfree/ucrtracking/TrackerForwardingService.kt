/*
 * Bound service that receives tracking events from another component over a Messenger and hands
 * them to the static Ucr tracker. TrackerRemote binds to it and sends messages with what set to 1,
 * carrying a UcrEvent parcel under "ucr_event". IncomingHandler processes these on the main looper
 * and calls Ucr.trackEvent for each one.
 */
package com.anchorfree.ucrtracking

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.anchorfree.ucrtracking.events.UcrEvent
import timber.log.Timber

class TrackerForwardingService : Service() {

    private var messenger: Messenger? = null

    override fun onBind(intent: Intent): IBinder? {
        return messenger?.binder
    }

    override fun onCreate() {
        super.onCreate()
        messenger = Messenger(IncomingHandler())
    }

    override fun onUnbind(intent: Intent): Boolean = false

    class IncomingHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // The bundle must use a class loader that can load UcrEvent before getParcelable reads
            // it, or unparceling fails.
            msg.data.classLoader = UcrEvent::class.java.classLoader
            Timber.v("received tracker message: ${msg.data}")
            // 1 is the track-event message sent by TrackerRemote
            if (msg.what == 1) {
                // A message without a readable event is ignored.
                msg.data.getParcelable<UcrEvent>("ucr_event")?.let {
                    Ucr.trackEvent(it)
                }
            } else {
                super.handleMessage(msg)
            }
        }
    }
}
