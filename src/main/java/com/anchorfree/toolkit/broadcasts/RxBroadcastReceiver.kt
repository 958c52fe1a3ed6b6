package com.anchorfree.toolkit.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Broadcasts as streams. Each subscription registers its own receiver and disposing unregisters
 * it; the stream never completes by itself.
 */
class RxBroadcastReceiver(context: Context) {

    private val context: Context = context.applicationContext ?: context

    /**
     * Emits every broadcast with the given action: system broadcasts and those this app sends
     * (other apps' broadcasts are not received).
     */
    fun observe(action: String): Observable<Intent> = Observable.create { emitter ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(intent)
            }
        }
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(action),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        emitter.setDisposable(Disposable.fromAction { context.unregisterReceiver(receiver) })
    }
}
