/*
 * Dagger factory for AuthMigration: get() takes a FirebaseApp and a Storage from their providers
 * and passes both, with the module, to the static provideAuthMigratorWrapper. That method calls
 * the module method and throws NullPointerException if it returns null.
 */
package com.anchorfree.firebase.migration;

import com.anchorfree.architecture.storage.Storage;
import com.google.firebase.FirebaseApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to FirebaseAuthMigratorModule.provideAuthMigratorWrapper on the module instance.
 */
@DaggerGenerated
public final class FirebaseAuthMigratorModule_ProvideAuthMigratorWrapperFactory implements Factory<AuthMigration> {
  private final FirebaseAuthMigratorModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  private final Provider<Storage> storageProvider;

  public FirebaseAuthMigratorModule_ProvideAuthMigratorWrapperFactory(FirebaseAuthMigratorModule module, Provider<FirebaseApp> firebaseAppProvider, Provider<Storage> storageProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AuthMigration get() {
    // The app is fetched before the storage on each get(). Nothing is cached, so any single
    // instance comes from the component's scoping.
    return provideAuthMigratorWrapper(module, firebaseAppProvider.get(), storageProvider.get());
  }

  public static FirebaseAuthMigratorModule_ProvideAuthMigratorWrapperFactory create(FirebaseAuthMigratorModule module, Provider<FirebaseApp> firebaseAppProvider, Provider<Storage> storageProvider) {
    return new FirebaseAuthMigratorModule_ProvideAuthMigratorWrapperFactory(module, firebaseAppProvider, storageProvider);
  }

  public static AuthMigration provideAuthMigratorWrapper(FirebaseAuthMigratorModule instance, FirebaseApp firebaseApp, Storage storage) {
    // The static form lets a component call the module directly with values it already holds,
    // skipping this factory's providers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthMigratorWrapper(firebaseApp, storage));
  }
}
