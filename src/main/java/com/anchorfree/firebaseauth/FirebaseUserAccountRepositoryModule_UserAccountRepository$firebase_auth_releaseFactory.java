/*
 * Dagger factory for the UserAccountRepository binding declared in
 * FirebaseUserAccountRepositoryModule. Each get() pulls a FirebaseApp and then a
 * FirebaseUserAccountRepository from their providers, in that order. It then lets the module
 * method decide what to expose as the repository.
 */
package com.anchorfree.firebaseauth;

import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.google.firebase.FirebaseApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseUserAccountRepositoryModule_UserAccountRepository$firebase_auth_releaseFactory implements Factory<UserAccountRepository> {
  /**
   * Needed because both inputs are passed to an instance method of this module.
   */
  private final FirebaseUserAccountRepositoryModule module;

  private final Provider<FirebaseApp> appProvider;

  private final Provider<FirebaseUserAccountRepository> repositoryProvider;

  public FirebaseUserAccountRepositoryModule_UserAccountRepository$firebase_auth_releaseFactory(
      FirebaseUserAccountRepositoryModule module, Provider<FirebaseApp> appProvider,
      Provider<FirebaseUserAccountRepository> repositoryProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserAccountRepository get() {
    return userAccountRepository$firebase_auth_release(module, appProvider.get(), repositoryProvider.get());
  }

  public static FirebaseUserAccountRepositoryModule_UserAccountRepository$firebase_auth_releaseFactory create(
      FirebaseUserAccountRepositoryModule module, Provider<FirebaseApp> appProvider,
      Provider<FirebaseUserAccountRepository> repositoryProvider) {
    return new FirebaseUserAccountRepositoryModule_UserAccountRepository$firebase_auth_releaseFactory(module, appProvider, repositoryProvider);
  }

  public static UserAccountRepository userAccountRepository$firebase_auth_release(
      FirebaseUserAccountRepositoryModule instance, FirebaseApp app,
      FirebaseUserAccountRepository repository) {
    // A null return from the module throws NullPointerException here rather than reaching a
    // consumer later.
    return Preconditions.checkNotNullFromProvides(instance.userAccountRepository$firebase_auth_release(app, repository));
  }
}
