/*
 * Dagger factory for the AuthCredentialProviderMapper that FirebaseUserAccountRepositoryModule
 * provides. On each get() it resolves an AuthCredentialProvider and hands it to the module's
 * provider method, which decides which mapper to return. The result is checked so that a null from
 * the module fails at once instead of spreading through the graph.
 */
package com.anchorfree.firebaseauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseUserAccountRepositoryModule_CredentialsMapper$firebase_auth_releaseFactory implements Factory<AuthCredentialProviderMapper> {
  /**
   * Kept because the provider method is called on a module instance, not statically.
   */
  private final FirebaseUserAccountRepositoryModule module;

  private final Provider<AuthCredentialProvider> mapperProvider;

  public FirebaseUserAccountRepositoryModule_CredentialsMapper$firebase_auth_releaseFactory(
      FirebaseUserAccountRepositoryModule module,
      Provider<AuthCredentialProvider> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AuthCredentialProviderMapper get() {
    return credentialsMapper$firebase_auth_release(module, mapperProvider.get());
  }

  public static FirebaseUserAccountRepositoryModule_CredentialsMapper$firebase_auth_releaseFactory create(
      FirebaseUserAccountRepositoryModule module,
      Provider<AuthCredentialProvider> mapperProvider) {
    return new FirebaseUserAccountRepositoryModule_CredentialsMapper$firebase_auth_releaseFactory(module, mapperProvider);
  }

  public static AuthCredentialProviderMapper credentialsMapper$firebase_auth_release(
      FirebaseUserAccountRepositoryModule instance, AuthCredentialProvider mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because
    // this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.credentialsMapper$firebase_auth_release(mapper));
  }
}
