/*
 * Fills the authMap field of an already built LoginEmailView with an OAuthProvidersMap taken from
 * a javax.inject Provider, as a Dagger MembersInjector. The static create factory and the
 * constructor both just keep the provider, and the work happens only when injectMembers runs.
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
public final class LoginEmailView_MembersInjector implements MembersInjector<LoginEmailView> {
  private final Provider<OAuthProvidersMap> authMapProvider;

  public LoginEmailView_MembersInjector(Provider<OAuthProvidersMap> authMapProvider) {
    this.authMapProvider = authMapProvider;
  }

  public static MembersInjector<LoginEmailView> create(
      Provider<OAuthProvidersMap> authMapProvider) {
    return new LoginEmailView_MembersInjector(authMapProvider);
  }

  @Override
  public void injectMembers(LoginEmailView instance) {
    // A fresh get() runs on every injection, so whether two views share one map depends on how the
    // provider's binding is scoped.
    injectAuthMap(instance, authMapProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.login.LoginEmailView.authMap")
  public static void injectAuthMap(LoginEmailView instance, OAuthProvidersMap authMap) {
    instance.authMap = authMap;
  }
}
