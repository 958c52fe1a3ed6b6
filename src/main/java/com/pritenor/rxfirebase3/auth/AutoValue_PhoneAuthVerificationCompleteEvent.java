/*
 * Immutable value wrapping a single non-null PhoneAuthCredential; equality and hashing delegate to
 * the credential's own equals and hashCode.
 */
package com.pritenor.rxfirebase3.auth;

import androidx.annotation.NonNull;

import com.google.firebase.auth.PhoneAuthCredential;

public final class AutoValue_PhoneAuthVerificationCompleteEvent extends PhoneAuthVerificationCompleteEvent {

  private final PhoneAuthCredential credential;

  public AutoValue_PhoneAuthVerificationCompleteEvent(
      PhoneAuthCredential credential) {
    // Rejecting null here means credential() and the methods below can dereference the field
    // without checks.
    if (credential == null) {
      throw new NullPointerException("Null credential");
    }
    this.credential = credential;
  }

  @NonNull
  @Override
  public PhoneAuthCredential credential() {
    return credential;
  }

  @Override
  public String toString() {
    return "PhoneAuthVerificationCompleteEvent{"
        + "credential=" + credential
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PhoneAuthVerificationCompleteEvent, not only this class, compares equal when its
    // credential() is equal.
    if (o instanceof PhoneAuthVerificationCompleteEvent) {
      PhoneAuthVerificationCompleteEvent that = (PhoneAuthVerificationCompleteEvent) o;
      return (this.credential.equals(that.credential()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Result is 1000003 ^ credential.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.credential.hashCode();
    return h;
  }

}
