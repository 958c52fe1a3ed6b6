package com.anchorfree.firebase

import com.google.firebase.FirebaseException

fun isNetworkError(it: Throwable): Boolean {
    // Matches message text only; a null message is not a network error.
    return it is FirebaseException && it.message?.contains("[ 7: ]") ?: false
}
