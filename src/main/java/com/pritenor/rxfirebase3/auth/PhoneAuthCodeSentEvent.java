/*
 * Immutable event pairing a verification id with a force-resending token, both non-null.
 */
package com.pritenor.rxfirebase3.auth;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.firebase.auth.PhoneAuthProvider;

@AutoValue
public abstract class PhoneAuthCodeSentEvent extends PhoneAuthEvent {

  /**
   * Nulls are rejected by the value subclass constructor, which checks verificationId before the
   * token.
   */
  public static PhoneAuthCodeSentEvent create(
      @NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken
  ) {
    return new AutoValue_PhoneAuthCodeSentEvent(verificationId, forceResendingToken);
  }

  @NonNull
  public abstract String verificationId();

  @NonNull
  public abstract PhoneAuthProvider.ForceResendingToken forceResendingToken();
}
