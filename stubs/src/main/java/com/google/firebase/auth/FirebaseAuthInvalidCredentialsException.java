// Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (Firebase Authentication is not served by any
// registry): a wrong password or a malformed credential.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
