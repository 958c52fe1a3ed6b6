/*
 * Turns the system screen on and off broadcasts into streams, delivered on the computation
 * scheduler.
 */
package com.anchorfree.vpnautoconnect

import android.content.Intent
import com.anchorfree.architecture.observers.ScreenStateObserver
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ScreenStateObserverImpl @Inject constructor(
    private val rxBroadcastReceiver: RxBroadcastReceiver,
    private val appSchedulers: AppSchedulers
) : ScreenStateObserver {

    /**
     * Maps each off broadcast to false and each on broadcast to true, in the order they arrive. It
     * has no initial value, so nothing is emitted until the screen changes state.
     */
    override fun observeIsScreenOn(): Observable<Boolean> {
        return observeScreenOffIntent().map { false }
            .mergeWith(observeScreenOnIntent().map { true })
    }

    override fun observeScreenOffIntent(): Observable<Intent> {
        return rxBroadcastReceiver.observe(Intent.ACTION_SCREEN_OFF)
            .observeOn(appSchedulers.computation())
    }

    override fun observeScreenOnIntent(): Observable<Intent> {
        return rxBroadcastReceiver.observe(Intent.ACTION_SCREEN_ON)
            .observeOn(appSchedulers.computation())
    }
}
