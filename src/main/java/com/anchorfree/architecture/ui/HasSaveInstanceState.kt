package com.anchorfree.architecture.ui

import android.os.Bundle

/**
 * Keeps state in a bundle that survives the owner's save and restore.
 */
interface HasSaveInstanceState {
    val savedInstanceState: Bundle
}
