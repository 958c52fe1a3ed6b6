package com.anchorfree.firebase.migration

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser

/**
 * Moves the user signed in with the pre-16.1 Firebase Auth of an app to the current one. This
 * build ships no pre-16.1 Firebase Auth, so no install holds a legacy sign-in: the migration
 * finds nothing, succeeds with no user, and there is nothing to clear.
 */
class AuthMigrator private constructor(private val app: FirebaseApp) {

    fun migrate(): Task<AuthResult> {
        return Tasks.forResult(NoLegacyUser)
    }

    fun clearLegacyAuth() {
        // no legacy store
    }

    private object NoLegacyUser : AuthResult {
        override fun getUser(): FirebaseUser? = null
    }

    companion object {
        @JvmStatic
        fun getInstance(app: FirebaseApp): AuthMigrator = AuthMigrator(app)
    }
}
