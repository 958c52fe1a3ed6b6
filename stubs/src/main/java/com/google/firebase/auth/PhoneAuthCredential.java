// Stand-in for firebase-auth's PhoneAuthCredential (Firebase Authentication is not served by any
// registry): a type only; the stand-in offers no phone sign-in.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    PhoneAuthCredential(String verificationId, String smsCode) {
        super("phone", verificationId, smsCode);
    }
}
