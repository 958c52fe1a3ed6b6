// Stand-in for the credential classes of firebase-auth (Firebase Authentication is not served by
// any registry): the one concrete credential the providers of the stand-in give out.
package com.google.firebase.auth;

final class ProviderCredential extends AuthCredential {

    ProviderCredential(String provider, String identity, String secret) {
        super(provider, identity, secret);
    }
}
