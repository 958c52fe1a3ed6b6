/*
 * Binds to the given service when constructed and sends parcelable messages to it through a
 * Messenger wrapping the returned binder. The Messenger is held in a behavior relay, so sends
 * issued before the connection completes wait for it, and later sends reuse the latest one.
 */
package com.anchorfree.architecture.intent

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

abstract class MessageSender(
    context: Context,
    private val serviceClass: Class<out Service>
) {

    /**
     * Kept as a var so a disconnect can swap in an empty relay; sends made after that wait for the
     * next connection instead of reusing the old Messenger.
     */
    private var messenger: Relay<Messenger> = BehaviorRelay.create()

    private val serviceConnection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(
            componentName: ComponentName,
            iBinder: IBinder
        ) {
            Timber.d("#BIND $serviceClass >> onServiceConnected()")
            messenger.accept(Messenger(iBinder))
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            Timber.d("#BIND $serviceClass >> onServiceDisconnected()")
            messenger = BehaviorRelay.create()
        }
    }

    init {
        // BIND_AUTO_CREATE creates the service if needed; the boolean result is only logged.
        val bindResult = context.bindService(
            Intent(context, serviceClass),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        Timber.d("#BIND $serviceClass >> bindService() = $bindResult")
    }

    fun send(message: Message): Completable {
        // firstOrError takes the current or next Messenger, so the Completable completes only once
        // a connection exists.
        return messenger
            .firstOrError()
            .doOnSuccess { messenger ->
                val bundle = Bundle()
                bundle.putParcelable("message", message)
                // message.id becomes the what code, and the message itself travels under the
                // "message" key of the data bundle.
                val androidMessage = android.os.Message.obtain(null, message.id, 0, 0)
                androidMessage.data = bundle
                Timber.v("#BIND $serviceClass >> send remote message $message")
                messenger.send(androidMessage)
            }
            .ignoreElement()
    }
}
