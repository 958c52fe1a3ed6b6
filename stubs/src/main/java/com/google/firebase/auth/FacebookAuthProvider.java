// Stand-in for firebase-auth's FacebookAuthProvider (Firebase Authentication is not served by any
// registry).
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        return new ProviderCredential(PROVIDER_ID, accessToken, null);
    }
}
