/*
 * Builds facades for a named Firebase app; every call returns a new wrapper, and auth and database
 * each get their own app facade.
 */
package com.anchorfree.firebase.facade

class FacadeFirebaseFactory {

    fun createApp(appName: String): FApp {
        return FacadeFirebaseApp(appName)
    }

    fun createAuth(appName: String): FAuth {
        return FacadeFirebaseAuth(createApp(appName))
    }

    fun createDatabase(appName: String): FDatabase {
        return FacadeFirebaseDatabase(createApp(appName))
    }
}
