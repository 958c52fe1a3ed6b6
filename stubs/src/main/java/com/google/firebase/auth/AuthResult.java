// Stand-in for firebase-auth's AuthResult (Firebase Authentication is not served by any registry).
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
