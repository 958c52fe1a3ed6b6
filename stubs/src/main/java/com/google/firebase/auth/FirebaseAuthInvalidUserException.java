// Stand-in for firebase-auth's FirebaseAuthInvalidUserException (Firebase Authentication is not served by any
// registry): no account for the email or token.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {

    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
