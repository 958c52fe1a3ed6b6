// Stand-in for firebase-auth's GetTokenResult (Firebase Authentication is not served by any
// registry).
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
