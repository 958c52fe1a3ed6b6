package com.anchorfree.firebase

import com.google.firebase.auth.AuthCredential

/**
 * Makes the credential that signs up an email and password.
 */
interface AuthProvider {
    fun getCredential(email: String, password: String): AuthCredential
}
