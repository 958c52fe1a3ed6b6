/*
 * Wraps FirebaseAuth calls as RxJava 3 types. Each sign-in, lookup and reset call builds its task
 * inside a create lambda and passes that task with the emitter to TaskEmitters. Sign-ins give a
 * Single of the AuthResult, the reset email gives a Completable, and the sign-in method lookup
 * gives a Maybe.
 */
package com.pritenor.rxfirebase3.auth;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.SignInMethodQueryResult;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/**
 * RxJava 3 forms of the FirebaseAuth calls. Each call starts at subscription, once per subscriber.
 */
public final class RxFirebaseAuth {

  /**
   * The class holds only static methods, so the private constructor stops instances from being
   * made.
   */
  private RxFirebaseAuth() {
  }

  @CheckResult
  @NonNull
  public static Single<AuthResult> signInAnonymouslyAuthResult(@NonNull FirebaseAuth instance) {
    // The task is created inside the lambda, so every subscriber triggers its own anonymous
    // sign-in.
    return Single.create(emitter -> TaskEmitters.single(instance.signInAnonymously(), emitter));
  }

  @CheckResult
  @NonNull
  public static Single<AuthResult> signInWithEmailAndPasswordAuthResult(
      @NonNull FirebaseAuth instance, @NonNull String email, @NonNull String password) {
    return Single.create(emitter ->
        TaskEmitters.single(instance.signInWithEmailAndPassword(email, password), emitter));
  }

  @CheckResult
  @NonNull
  public static Single<AuthResult> signInWithCredentialAuthResult(
      @NonNull FirebaseAuth instance, @NonNull AuthCredential credential) {
    return Single.create(emitter ->
        TaskEmitters.single(instance.signInWithCredential(credential), emitter));
  }

  @CheckResult
  @NonNull
  public static Single<AuthResult> signInWithCustomTokenAuthResult(
      @NonNull FirebaseAuth instance, @NonNull String token) {
    return Single.create(emitter ->
        TaskEmitters.single(instance.signInWithCustomToken(token), emitter));
  }

  /**
   * Succeeds with the sign-in methods of the email, or completes empty when Firebase gives none.
   */
  @CheckResult
  @NonNull
  public static Maybe<List<String>> fetchSignInMethodsForEmail(
      @NonNull FirebaseAuth instance, @NonNull String email) {
    return Maybe.<SignInMethodQueryResult>create(emitter ->
        TaskEmitters.maybe(instance.fetchSignInMethodsForEmail(email), emitter))
        .flatMap(result -> result.getSignInMethods() == null
            ? Maybe.<List<String>>empty()
            : Maybe.just(result.getSignInMethods()));
  }

  @CheckResult
  @NonNull
  public static Completable sendPasswordResetEmail(@NonNull FirebaseAuth instance, @NonNull String email) {
    return Completable.create(emitter ->
        TaskEmitters.completable(instance.sendPasswordResetEmail(email), emitter));
  }

  @CheckResult
  @NonNull
  public static Completable signOut(@NonNull FirebaseAuth instance) {
    // signOut runs synchronously on the subscribing thread. Anything it throws reaches the
    // subscriber as an error instead of escaping.
    return Completable.fromAction(instance::signOut);
  }
}
