/*
 * Builds FacebookOAuthLogin from an AsyncActivityForResult. get() resolves that dependency and
 * passes it to OAuthProviderModule.INSTANCE, and the result is null-checked.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.facebookauth.FacebookOAuthLogin;
import com.anchorfree.shadowactivity.AsyncActivityForResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every request creates a login through the module, each with a freshly resolved
 * AsyncActivityForResult.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OAuthProviderModule_ProvideFacebookOAuthLoginFactory implements Factory<FacebookOAuthLogin> {
  /**
   * Its values come from OAuthProviderModule_AsyncActivityForResultFactory in this document. That
   * makes this login depend, through it, on an activity-qualified Context.
   */
  private final Provider<AsyncActivityForResult> asyncActivityForResultProvider;

  public OAuthProviderModule_ProvideFacebookOAuthLoginFactory(
      Provider<AsyncActivityForResult> asyncActivityForResultProvider) {
    this.asyncActivityForResultProvider = asyncActivityForResultProvider;
  }

  @Override
  public FacebookOAuthLogin get() {
    // The dependency is resolved before the module call. When this factory is reached through the
    // lazy OAuth providers map, that resolution waits until the map first asks for the Facebook
    // login.
    return provideFacebookOAuthLogin(asyncActivityForResultProvider.get());
  }

  public static OAuthProviderModule_ProvideFacebookOAuthLoginFactory create(
      Provider<AsyncActivityForResult> asyncActivityForResultProvider) {
    return new OAuthProviderModule_ProvideFacebookOAuthLoginFactory(asyncActivityForResultProvider);
  }

  public static FacebookOAuthLogin provideFacebookOAuthLogin(
      AsyncActivityForResult asyncActivityForResult) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(OAuthProviderModule.INSTANCE.provideFacebookOAuthLogin(asyncActivityForResult));
  }
}
