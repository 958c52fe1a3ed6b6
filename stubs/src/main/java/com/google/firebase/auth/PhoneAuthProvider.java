// Stand-in for firebase-auth's PhoneAuthProvider (Firebase Authentication is not served by any
// registry): only the resend token type the phone events name.
package com.google.firebase.auth;

public class PhoneAuthProvider {

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}
