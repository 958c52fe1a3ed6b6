/*
 * Gets the Google ID token from a sign-in result intent; task.result throws when sign-in failed.
 */
package com.anchorfree.firebaseauth

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn

interface GoogleTokenExtractor {

    fun token(intent: Intent?): String? {
        val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
        val account = task.result
        return account?.idToken
    }
}
