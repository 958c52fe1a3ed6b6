/*
 * Adapts FirebaseAuth to FirebaseAuthWrapper. On every call, it wraps Firebase's current user,
 * which may be null, in a new GmsFirebaseUserWrapper.
 */
package com.anchorfree.firebaseauth

import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject

class GmsFirebaseAuth @Inject constructor(
    private val firebaseAuth: FirebaseAuth
) : FirebaseAuthWrapper() {

    override fun getCurrentUser(): FirebaseUserWrapper =
        GmsFirebaseUserWrapper(firebaseAuth.currentUser)
}
