package com.anchorfree.fullscreen

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Whether the screens are shown in fullscreen mode.
 */
interface FullscreenRepository {

    fun isFullscreenModeEnabledStream(): Observable<Boolean>

    fun setFullscreenModeEnabled(isEnabled: Boolean): Completable
}
