/*
 * Treats only FirebaseExceptions whose message contains a fixed marker as network errors; a null
 * message gives false.
 */
package com.anchorfree.firebase

import com.google.firebase.FirebaseException

fun Throwable.isNetworkError(): Boolean {
    return this is FirebaseException && message?.contains("[ 7: ]") ?: false
}
