/*
 * Dagger factory for the FirebaseLoginInteractor of FirebaseWithSignUpModule, built from a Context
 * alone: get() takes the context from its provider and calls the static firebaseLoginInteractor,
 * which runs the module method.
 */
package com.anchorfree.firebase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to FirebaseWithSignUpModule.firebaseLoginInteractor on the module instance.
 */
@DaggerGenerated
public final class FirebaseWithSignUpModule_FirebaseLoginInteractorFactory implements Factory<FirebaseLoginInteractor> {
  private final FirebaseWithSignUpModule module;

  private final Provider<Context> contextProvider;

  public FirebaseWithSignUpModule_FirebaseLoginInteractorFactory(FirebaseWithSignUpModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseLoginInteractor get() {
    // The context is read from the provider on each get(), so the factory itself holds no context.
    return firebaseLoginInteractor(module, contextProvider.get());
  }

  public static FirebaseWithSignUpModule_FirebaseLoginInteractorFactory create(FirebaseWithSignUpModule module, Provider<Context> contextProvider) {
    return new FirebaseWithSignUpModule_FirebaseLoginInteractorFactory(module, contextProvider);
  }

  public static FirebaseLoginInteractor firebaseLoginInteractor(FirebaseWithSignUpModule instance, Context context) {
    // Throws NullPointerException if the module method returns null, so a component never receives
    // a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.firebaseLoginInteractor(context));
  }
}
