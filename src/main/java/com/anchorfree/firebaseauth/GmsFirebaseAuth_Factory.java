/*
 * Dagger factory that wraps a FirebaseAuth in a GmsFirebaseAuth. Each get() takes the FirebaseAuth
 * from its provider and builds a new wrapper. FirebaseGmsUserAccountRepositoryModule then binds
 * that wrapper as the FirebaseAuthWrapper.
 */
package com.anchorfree.firebaseauth;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GmsFirebaseAuth_Factory implements Factory<GmsFirebaseAuth> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public GmsFirebaseAuth_Factory(Provider<FirebaseAuth> firebaseAuthProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public GmsFirebaseAuth get() {
    return newInstance(firebaseAuthProvider.get());
  }

  public static GmsFirebaseAuth_Factory create(Provider<FirebaseAuth> firebaseAuthProvider) {
    return new GmsFirebaseAuth_Factory(firebaseAuthProvider);
  }

  public static GmsFirebaseAuth newInstance(FirebaseAuth firebaseAuth) {
    return new GmsFirebaseAuth(firebaseAuth);
  }
}
