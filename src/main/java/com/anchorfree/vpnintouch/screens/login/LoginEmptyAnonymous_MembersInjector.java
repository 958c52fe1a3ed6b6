/*
 * Fills the authMap field of an already built LoginEmptyAnonymous with an OAuthProvidersMap from a
 * javax.inject Provider, as a Dagger MembersInjector. Construction only stores the provider; the
 * map is fetched each time injectMembers is called on an instance.
 */
package com.anchorfree.vpnintouch.screens.login;

import com.anchorfree.architecture.repositories.OAuthProvidersMap;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginEmptyAnonymous_MembersInjector implements MembersInjector<LoginEmptyAnonymous> {
  private final Provider<OAuthProvidersMap> authMapProvider;

  public LoginEmptyAnonymous_MembersInjector(Provider<OAuthProvidersMap> authMapProvider) {
    this.authMapProvider = authMapProvider;
  }

  public static MembersInjector<LoginEmptyAnonymous> create(
      Provider<OAuthProvidersMap> authMapProvider) {
    return new LoginEmptyAnonymous_MembersInjector(authMapProvider);
  }

  @Override
  public void injectMembers(LoginEmptyAnonymous instance) {
    // Calls get() on every injection, so whether the same map object is reused depends on the
    // scope of its binding.
    injectAuthMap(instance, authMapProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.login.LoginEmptyAnonymous.authMap")
  public static void injectAuthMap(LoginEmptyAnonymous instance, OAuthProvidersMap authMap) {
    instance.authMap = authMap;
  }
}
