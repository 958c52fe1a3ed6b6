/*
 * Receives the window's multi-window and picture-in-picture flags through setters. The interface
 * has no way to read them back.
 */
package com.anchorfree.architecture.repositories

interface WindowStateRepository {
    fun setInMultiWindowMode(isInMultiWindowMode: Boolean)
    fun setInPictureInPictureMode(isInPictureInPictureMode: Boolean)

    companion object {
        // EMPTY ignores both calls, so callers can always hold a non-null instance.
        val EMPTY: WindowStateRepository = object : WindowStateRepository {
            override fun setInMultiWindowMode(isInMultiWindowMode: Boolean) = Unit
            override fun setInPictureInPictureMode(isInPictureInPictureMode: Boolean) = Unit
        }
    }
}
