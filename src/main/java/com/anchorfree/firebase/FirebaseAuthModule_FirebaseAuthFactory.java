/*
 * Dagger factory for FirebaseAuth: get() fetches a FirebaseApp from its provider and hands it,
 * with the module instance, to the static firebaseAuth, which calls the module method.
 */
package com.anchorfree.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to FirebaseAuthModule.firebaseAuth on the module instance; a null result fails here.
 */
@DaggerGenerated
public final class FirebaseAuthModule_FirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final FirebaseAuthModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public FirebaseAuthModule_FirebaseAuthFactory(FirebaseAuthModule module, Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseAuth get() {
    // Nothing is cached here: every get() asks the provider and the module again, so whether there
    // is a single FirebaseAuth depends on how the component scopes this binding.
    return firebaseAuth(module, firebaseAppProvider.get());
  }

  public static FirebaseAuthModule_FirebaseAuthFactory create(FirebaseAuthModule module, Provider<FirebaseApp> firebaseAppProvider) {
    return new FirebaseAuthModule_FirebaseAuthFactory(module, firebaseAppProvider);
  }

  public static FirebaseAuth firebaseAuth(FirebaseAuthModule instance, FirebaseApp firebaseApp) {
    return Preconditions.checkNotNullFromProvides(instance.firebaseAuth(firebaseApp));
  }
}
