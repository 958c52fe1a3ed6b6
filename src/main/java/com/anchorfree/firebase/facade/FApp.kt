package com.anchorfree.firebase.facade

import com.google.firebase.FirebaseApp

/**
 * A Firebase app looked up by the facade.
 */
interface FApp {
    fun instance(): FirebaseApp
}
