package com.pritenor.rxfirebase3.auth;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.firebase.auth.PhoneAuthCredential;

/**
 * Event carrying the credential when the phone number was verified without a code being typed.
 */
@AutoValue
public abstract class PhoneAuthVerificationCompleteEvent extends PhoneAuthEvent {

  @CheckResult
  @NonNull
  public static PhoneAuthVerificationCompleteEvent create(@NonNull PhoneAuthCredential credential) {
    return new AutoValue_PhoneAuthVerificationCompleteEvent(credential);
  }

  @NonNull
  public abstract PhoneAuthCredential credential();
}
