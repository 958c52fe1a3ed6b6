package com.anchorfree.firebase.migration

import com.google.firebase.auth.FirebaseUser
import io.reactivex.rxjava3.core.Maybe

/**
 * Carries a signed-in user over from an older Firebase Auth; completes empty when there is none.
 */
interface AuthMigration {
    fun migrateFirebaseAuthTo_16_1(): Maybe<FirebaseUser>
}
