/*
 * Immutable value pairing a verification id with a force-resending token, both required to be
 * non-null. equals, hashCode and toString each use the two fields in the same order, so two events
 * with equal ids and equal tokens behave as the same key in hashed collections.
 */
package com.pritenor.rxfirebase3.auth;

import androidx.annotation.NonNull;

import com.google.firebase.auth.PhoneAuthProvider;

public final class AutoValue_PhoneAuthCodeSentEvent extends PhoneAuthCodeSentEvent {

  private final String verificationId;
  private final PhoneAuthProvider.ForceResendingToken forceResendingToken;

  public AutoValue_PhoneAuthCodeSentEvent(
      String verificationId,
      PhoneAuthProvider.ForceResendingToken forceResendingToken) {
    // verificationId is checked and stored before the token, so when both are null the message
    // names verificationId.
    if (verificationId == null) {
      throw new NullPointerException("Null verificationId");
    }
    this.verificationId = verificationId;
    if (forceResendingToken == null) {
      throw new NullPointerException("Null forceResendingToken");
    }
    this.forceResendingToken = forceResendingToken;
  }

  @NonNull
  @Override
  public String verificationId() {
    return verificationId;
  }

  @NonNull
  @Override
  public PhoneAuthProvider.ForceResendingToken forceResendingToken() {
    return forceResendingToken;
  }

  @Override
  public String toString() {
    return "PhoneAuthCodeSentEvent{"
        + "verificationId=" + verificationId + ", "
        + "forceResendingToken=" + forceResendingToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhoneAuthCodeSentEvent) {
      PhoneAuthCodeSentEvent that = (PhoneAuthCodeSentEvent) o;
      // Token comparison relies on ForceResendingToken's own equals.
      return (this.verificationId.equals(that.verificationId()))
           && (this.forceResendingToken.equals(that.forceResendingToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing, with int overflow wrapping:
    // ((1000003 ^ idHash) * 1000003) ^ tokenHash.
    int h = 1;
    h *= 1000003;
    h ^= this.verificationId.hashCode();
    h *= 1000003;
    h ^= this.forceResendingToken.hashCode();
    return h;
  }

}
