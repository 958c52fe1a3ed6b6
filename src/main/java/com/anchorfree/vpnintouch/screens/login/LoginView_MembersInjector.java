/*
 * Fills the authMap field of an already built LoginView with an OAuthProvidersMap from a
 * javax.inject Provider, as a Dagger MembersInjector. The provider is stored at construction, and
 * it is read only when injectMembers is called.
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
public final class LoginView_MembersInjector implements MembersInjector<LoginView> {
  private final Provider<OAuthProvidersMap> authMapProvider;

  public LoginView_MembersInjector(Provider<OAuthProvidersMap> authMapProvider) {
    this.authMapProvider = authMapProvider;
  }

  public static MembersInjector<LoginView> create(Provider<OAuthProvidersMap> authMapProvider) {
    return new LoginView_MembersInjector(authMapProvider);
  }

  @Override
  public void injectMembers(LoginView instance) {
    // get() runs once per injection, so reuse of the map across views follows the provider's
    // binding scope.
    injectAuthMap(instance, authMapProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.login.LoginView.authMap")
  public static void injectAuthMap(LoginView instance, OAuthProvidersMap authMap) {
    instance.authMap = authMap;
  }
}
