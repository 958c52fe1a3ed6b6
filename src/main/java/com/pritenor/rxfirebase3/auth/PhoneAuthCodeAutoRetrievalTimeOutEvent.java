/*
 * Immutable event carrying the verification id whose automatic code retrieval timed out.
 */
package com.pritenor.rxfirebase3.auth;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PhoneAuthCodeAutoRetrievalTimeOutEvent extends PhoneAuthEvent {

  /**
   * Returns the value subclass; a null id throws NullPointerException there.
   */
  @CheckResult
  @NonNull
  public static PhoneAuthCodeAutoRetrievalTimeOutEvent create(
      @NonNull String verificationId) {
    return new AutoValue_PhoneAuthCodeAutoRetrievalTimeOutEvent(verificationId);
  }

  @NonNull
  public abstract String verificationId();
}
