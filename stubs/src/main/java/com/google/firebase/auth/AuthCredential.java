// Stand-in for firebase-auth's AuthCredential (Firebase Authentication is not served by any
// registry): what a provider hands over to sign a user in, kept as plain values.
package com.google.firebase.auth;

public abstract class AuthCredential {

    final String provider;
    /** The email for "password", the provider's token otherwise. */
    final String identity;
    /** The password for "password", the token secret for Twitter, null otherwise. */
    final String secret;

    AuthCredential(String provider, String identity, String secret) {
        this.provider = provider;
        this.identity = identity;
        this.secret = secret;
    }

    /** Key under which the stand-in remembers a social identity. */
    String providerKey() {
        return provider + ":" + identity + (secret == null ? "" : ":" + secret);
    }
}
