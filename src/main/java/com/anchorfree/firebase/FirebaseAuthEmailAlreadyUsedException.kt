/*
 * A FirebaseAuthException with the fixed code "-1" that also carries a providerUsed string.
 */
package com.anchorfree.firebase

import com.google.firebase.auth.FirebaseAuthException

class FirebaseAuthEmailAlreadyUsedException(message: String, val providerUsed: String) :
    FirebaseAuthException("-1", message)
