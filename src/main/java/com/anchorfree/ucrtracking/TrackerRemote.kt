/*
 * Tracker that forwards events to TrackerForwardingService by binding to it and sending Messenger
 * messages. start has to be called first. The bind delivers the service binder, which is wrapped
 * in a Messenger and pushed into a BehaviorSubject. trackEvent waits on that subject for a
 * messenger before sending, so events tracked before the connection wait until it exists.
 */
package com.anchorfree.ucrtracking

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.anchorfree.ucrtracking.events.UcrEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

class TrackerRemote @Inject constructor(private val context: Context) : Tracker {

    /**
     * This is a var because a disconnect replaces it with an empty subject. Completables built
     * before the swap keep listening to the old subject, and later ones wait for a new connection.
     */
    private var messenger = BehaviorSubject.create<Messenger>()
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            messenger.onNext(Messenger(service))
        }

        override fun onServiceDisconnected(name: ComponentName) {
            messenger = BehaviorSubject.create()
        }
    }

    override fun start() {
        context.bindService(Intent(context, TrackerForwardingService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Only the first messenger the subject emits is taken, so the returned Completable completes
     * once the event is sent to it.
     */
    override fun trackEvent(ucrEvent: UcrEvent): Completable {
        return messenger
            .take(1)
            .filter { ucrEvent.eventName != "app_start" }
            .flatMapCompletable { sendEvent(it, ucrEvent) }
    }

    override fun flushEvents() {
    }

    private fun sendEvent(messenger: Messenger, event: UcrEvent): Completable {
        return Single.fromCallable {
            // The bundle is built lazily for each subscription, so every subscriber sends its own
            // message.
            Bundle().apply {
                putParcelable("ucr_event", event)
            }
        }
            .map { bundle ->
                // 1 is the track-event message handled by TrackerForwardingService
                Message
                    .obtain(null, 1, 0, 0)
                    .apply { data = bundle }
            }
            .doOnSuccess { message ->
                Timber.v("send remote message with $event")
                // Messenger.send throws RemoteException if the service process is gone. Inside
                // doOnSuccess, that exception becomes the Completable's error.
                messenger.send(message)
            }
            .ignoreElement()
    }
}
