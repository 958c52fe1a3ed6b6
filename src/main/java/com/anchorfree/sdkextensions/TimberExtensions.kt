/*
 * Declares a printCall extension on Timber trees, defaulting to debug level.
 */
package com.anchorfree.sdkextensions

import android.util.Log
import timber.log.Timber

fun Timber.Tree.printCall(message: String, level: Int = Log.DEBUG) {
}
