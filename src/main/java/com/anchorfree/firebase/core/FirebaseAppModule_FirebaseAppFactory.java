/*
 * Dagger factory for FirebaseApp: get() reads a Context from its provider and calls the static
 * firebaseApp, which runs FirebaseAppModule.firebaseApp and checks the result for null.
 */
package com.anchorfree.firebase.core;

import android.content.Context;
import com.google.firebase.FirebaseApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to FirebaseAppModule.firebaseApp on the module instance.
 */
@DaggerGenerated
public final class FirebaseAppModule_FirebaseAppFactory implements Factory<FirebaseApp> {
  private final FirebaseAppModule module;

  private final Provider<Context> contextProvider;

  public FirebaseAppModule_FirebaseAppFactory(FirebaseAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseApp get() {
    // This factory calls the module method, and so initializeApp, on every get(). The @Singleton
    // on that method is honoured by the component, which caches the factory's first result.
    return firebaseApp(module, contextProvider.get());
  }

  public static FirebaseAppModule_FirebaseAppFactory create(FirebaseAppModule module, Provider<Context> contextProvider) {
    return new FirebaseAppModule_FirebaseAppFactory(module, contextProvider);
  }

  public static FirebaseApp firebaseApp(FirebaseAppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.firebaseApp(context));
  }
}
