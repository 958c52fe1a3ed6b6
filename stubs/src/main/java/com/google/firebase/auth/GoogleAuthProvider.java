// Stand-in for firebase-auth's GoogleAuthProvider (Firebase Authentication is not served by any
// registry).
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new ProviderCredential(PROVIDER_ID, idToken != null ? idToken : accessToken, null);
    }
}
