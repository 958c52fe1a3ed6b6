/*
 * Builds the OAuthProvidersMap from Google, Facebook and Twitter OAuth login providers without
 * creating any of them up front. Each Provider is wrapped in a dagger Lazy and handed to
 * OAuthProviderModule.INSTANCE. A login is therefore constructed only when the map first asks for
 * it.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.repositories.OAuthProvidersMap;
import com.anchorfree.facebookauth.FacebookOAuthLogin;
import com.anchorfree.firebaseauth.GoogleOAuthLogin;
import com.anchorfree.twitterauth.TwitterOAuthLogin;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OAuthProviderModule_OAuthProvidersMapFactory implements Factory<OAuthProvidersMap> {
  /**
   * This Provider is wrapped in a Lazy on each get() rather than called directly, so no
   * GoogleOAuthLogin is built while the map is created.
   */
  private final Provider<GoogleOAuthLogin> googleOAuthLoginProvider;

  private final Provider<FacebookOAuthLogin> facebookOAuthLoginProvider;

  private final Provider<TwitterOAuthLogin> twitterOAuthLoginProvider;

  public OAuthProviderModule_OAuthProvidersMapFactory(
      Provider<GoogleOAuthLogin> googleOAuthLoginProvider,
      Provider<FacebookOAuthLogin> facebookOAuthLoginProvider,
      Provider<TwitterOAuthLogin> twitterOAuthLoginProvider) {
    this.googleOAuthLoginProvider = googleOAuthLoginProvider;
    this.facebookOAuthLoginProvider = facebookOAuthLoginProvider;
    this.twitterOAuthLoginProvider = twitterOAuthLoginProvider;
  }

  @Override
  public OAuthProvidersMap get() {
    // DoubleCheck.lazy calls its Provider at most once, on the first Lazy.get(), and then returns
    // that same value. New Lazy wrappers are made on every call here, so each map keeps its own
    // memoized logins. The Facebook login in turn needs an AsyncActivityForResult tied to an
    // activity Context, and it is not resolved unless the map uses it.
    return oAuthProvidersMap(DoubleCheck.lazy(googleOAuthLoginProvider), DoubleCheck.lazy(facebookOAuthLoginProvider), DoubleCheck.lazy(twitterOAuthLoginProvider));
  }

  public static OAuthProviderModule_OAuthProvidersMapFactory create(
      Provider<GoogleOAuthLogin> googleOAuthLoginProvider,
      Provider<FacebookOAuthLogin> facebookOAuthLoginProvider,
      Provider<TwitterOAuthLogin> twitterOAuthLoginProvider) {
    return new OAuthProviderModule_OAuthProvidersMapFactory(googleOAuthLoginProvider, facebookOAuthLoginProvider, twitterOAuthLoginProvider);
  }

  /**
   * Accepts Lazy values directly, so a caller can decide when each login is created. The module is
   * reached as a singleton object, not as a parameter.
   */
  public static OAuthProvidersMap oAuthProvidersMap(Lazy<GoogleOAuthLogin> googleOAuthLogin,
      Lazy<FacebookOAuthLogin> facebookOAuthLogin, Lazy<TwitterOAuthLogin> twitterOAuthLogin) {
    // The null check applies only to the returned map. The Lazy arguments are not resolved by this
    // call.
    return Preconditions.checkNotNullFromProvides(OAuthProviderModule.INSTANCE.oAuthProvidersMap(googleOAuthLogin, facebookOAuthLogin, twitterOAuthLogin));
  }
}
