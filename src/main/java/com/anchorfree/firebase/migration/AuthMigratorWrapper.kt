/*
 * Runs the Firebase auth migration through AuthMigrator until it succeeds and records success in a
 * persisted Storage flag. On success it sets the flag and clears legacy auth. Once the flag is
 * set, every call returns an empty Maybe.
 */
package com.anchorfree.firebase.migration

import com.anchorfree.architecture.storage.Storage
import com.anchorfree.firebase.asSingle
import com.google.firebase.auth.FirebaseUser
import io.reactivex.rxjava3.core.Maybe

class AuthMigratorWrapper(
    val authMigrator: AuthMigrator,
    val storage: Storage
) : AuthMigration {

    override fun migrateFirebaseAuthTo_16_1(): Maybe<FirebaseUser> = if (!migratedTo_16_1) {
        authMigrator.migrate()
            .asSingle()
            .filter { result -> result.user != null }
            .map { result -> result.user!! }
            .doOnSuccess {
                migratedTo_16_1 = true
                authMigrator.clearLegacyAuth()
            }
    } else {
        Maybe.empty()
    }

    companion object {
        const val MIGRATED_TO_16_1_PREF_KEY = "com.anchorfree.firebase.migration.MIGRATED_16_1"
        const val MIGRATED_TO_17_0_PREF_KEY = "com.anchorfree.firebase.migration.MIGRATED_17_0"
    }

    private var migratedTo_16_1: Boolean by storage.boolean(
        MIGRATED_TO_16_1_PREF_KEY
    )
}
