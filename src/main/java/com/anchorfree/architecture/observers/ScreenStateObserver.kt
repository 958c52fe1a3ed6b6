/*
 * Streams the screen's on/off state as Booleans, plus the screen-off and screen-on intents.
 */
package com.anchorfree.architecture.observers

import android.content.Intent
import io.reactivex.rxjava3.core.Observable

interface ScreenStateObserver {
    fun observeIsScreenOn(): Observable<Boolean>

    fun observeScreenOffIntent(): Observable<Intent>

    fun observeScreenOnIntent(): Observable<Intent>
}
