// Stand-in for firebase-auth's FirebaseAuthUserCollisionException (Firebase Authentication is not served by any
// registry): the email or identity belongs to another account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {

    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
