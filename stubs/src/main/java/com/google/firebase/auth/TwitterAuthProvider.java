// Stand-in for firebase-auth's TwitterAuthProvider (Firebase Authentication is not served by any
// registry).
package com.google.firebase.auth;

public class TwitterAuthProvider {

    public static final String PROVIDER_ID = "twitter.com";

    public static AuthCredential getCredential(String token, String secret) {
        return new ProviderCredential(PROVIDER_ID, token, secret);
    }
}
