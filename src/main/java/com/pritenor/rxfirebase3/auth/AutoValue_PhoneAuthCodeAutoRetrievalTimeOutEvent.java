/*
 * Immutable value holding one non-null verification id, with equality, hashing and text form
 * derived from that id alone.
 */
package com.pritenor.rxfirebase3.auth;

import androidx.annotation.NonNull;

public final class AutoValue_PhoneAuthCodeAutoRetrievalTimeOutEvent extends PhoneAuthCodeAutoRetrievalTimeOutEvent {

  private final String verificationId;

  public AutoValue_PhoneAuthCodeAutoRetrievalTimeOutEvent(
      String verificationId) {
    // Null is rejected at construction, so verificationId() and the methods below never see null.
    if (verificationId == null) {
      throw new NullPointerException("Null verificationId");
    }
    this.verificationId = verificationId;
  }

  @NonNull
  @Override
  public String verificationId() {
    return verificationId;
  }

  @Override
  public String toString() {
    return "PhoneAuthCodeAutoRetrievalTimeOutEvent{"
        + "verificationId=" + verificationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract type lets any PhoneAuthCodeAutoRetrievalTimeOutEvent implementation
    // compare equal when its id matches.
    if (o instanceof PhoneAuthCodeAutoRetrievalTimeOutEvent) {
      PhoneAuthCodeAutoRetrievalTimeOutEvent that = (PhoneAuthCodeAutoRetrievalTimeOutEvent) o;
      return (this.verificationId.equals(that.verificationId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes (1 * 1000003) ^ verificationId.hashCode(); for an id hashing to 0 the result is
    // 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.verificationId.hashCode();
    return h;
  }

}
