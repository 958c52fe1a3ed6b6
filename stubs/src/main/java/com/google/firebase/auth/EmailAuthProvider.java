// Stand-in for firebase-auth's EmailAuthProvider (Firebase Authentication is not served by any
// registry).
package com.google.firebase.auth;

public class EmailAuthProvider {

    public static final String PROVIDER_ID = "password";

    public static AuthCredential getCredential(String email, String password) {
        return new ProviderCredential(PROVIDER_ID, email, password);
    }
}
