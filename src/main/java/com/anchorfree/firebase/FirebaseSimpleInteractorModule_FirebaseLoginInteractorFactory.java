/*
 * Dagger factory for the FirebaseLoginInteractor of FirebaseSimpleInteractorModule. get() pulls a
 * FirebaseApp and a FirebaseAuth from their providers and passes them, with the module, to the
 * static firebaseLoginInteractor, which calls the module and rejects a null result. create builds
 * the same factory as the constructor, and the static method lets a component call the module
 * without a factory object.
 */
package com.anchorfree.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to FirebaseSimpleInteractorModule.firebaseLoginInteractor on the module instance.
 */
@DaggerGenerated
public final class FirebaseSimpleInteractorModule_FirebaseLoginInteractorFactory implements Factory<FirebaseLoginInteractor> {
  private final FirebaseSimpleInteractorModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public FirebaseSimpleInteractorModule_FirebaseLoginInteractorFactory(FirebaseSimpleInteractorModule module, Provider<FirebaseApp> firebaseAppProvider, Provider<FirebaseAuth> firebaseAuthProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public FirebaseLoginInteractor get() {
    // Both providers are asked on every get(), the app first and then the auth; whether they
    // return the same instances each time depends on their bindings.
    return firebaseLoginInteractor(module, firebaseAppProvider.get(), firebaseAuthProvider.get());
  }

  public static FirebaseSimpleInteractorModule_FirebaseLoginInteractorFactory create(FirebaseSimpleInteractorModule module, Provider<FirebaseApp> firebaseAppProvider, Provider<FirebaseAuth> firebaseAuthProvider) {
    return new FirebaseSimpleInteractorModule_FirebaseLoginInteractorFactory(module, firebaseAppProvider, firebaseAuthProvider);
  }

  public static FirebaseLoginInteractor firebaseLoginInteractor(FirebaseSimpleInteractorModule instance, FirebaseApp firebaseApp, FirebaseAuth firebaseAuth) {
    return Preconditions.checkNotNullFromProvides(instance.firebaseLoginInteractor(firebaseApp, firebaseAuth));
  }
}
