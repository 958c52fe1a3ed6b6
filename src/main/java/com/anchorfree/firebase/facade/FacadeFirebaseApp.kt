/*
 * Wraps a named FirebaseApp and looks it up by that name again on every instance() call.
 */
package com.anchorfree.firebase.facade

import com.google.firebase.FirebaseApp

class FacadeFirebaseApp(private val appName: String) : FApp {

    override fun instance(): FirebaseApp {
        return FirebaseApp.getInstance(appName)
    }
}
