package com.pritenor.rxfirebase3.auth;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import io.reactivex.rxjava3.core.Single;

/**
 * RxJava 3 forms of the FirebaseUser calls.
 */
public final class RxFirebaseUser {

  private RxFirebaseUser() {
  }

  /**
   * Succeeds with the ID token itself; forceRefresh asks for a new one instead of a cached one.
   */
  @CheckResult
  @NonNull
  public static Single<String> getIdToken(@NonNull FirebaseUser user, boolean forceRefresh) {
    return Single.<GetTokenResult>create(emitter ->
        TaskEmitters.single(user.getIdToken(forceRefresh), emitter))
        .map(GetTokenResult::getToken);
  }
}
