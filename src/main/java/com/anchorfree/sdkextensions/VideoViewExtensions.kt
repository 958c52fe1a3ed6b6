/*
 * Reads VideoView playback state without letting a thrown error escape, and clears its completion
 * and prepared listeners.
 */
package com.anchorfree.sdkextensions

import android.widget.VideoView

fun VideoView.isPlayingSafe(): Boolean = try {
    val isPlaying = isPlaying
    isPlaying
} catch (error: Throwable) {
    false
}

fun VideoView.resetCallbacks() {
    setOnCompletionListener(null)
    setOnPreparedListener(null)
}
