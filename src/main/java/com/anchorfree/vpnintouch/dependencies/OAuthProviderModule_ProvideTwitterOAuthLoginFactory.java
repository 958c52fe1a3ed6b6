/*
 * Builds a TwitterOAuthLogin for Dagger from an Activity and an AsyncActivityForResult, taking
 * both from stored providers and delegating to OAuthProviderModule.INSTANCE. No module object is
 * kept, since the module is reached through its static INSTANCE field. Nothing is cached, so every
 * get() returns whatever a fresh call to the module method yields.
 */
package com.anchorfree.vpnintouch.dependencies;

import android.app.Activity;

import com.anchorfree.shadowactivity.AsyncActivityForResult;
import com.anchorfree.twitterauth.TwitterOAuthLogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OAuthProviderModule_ProvideTwitterOAuthLoginFactory implements Factory<TwitterOAuthLogin> {
  private final Provider<Activity> contextProvider;

  private final Provider<AsyncActivityForResult> asyncActivityForResultProvider;

  public OAuthProviderModule_ProvideTwitterOAuthLoginFactory(
      Provider<Activity> contextProvider,
      Provider<AsyncActivityForResult> asyncActivityForResultProvider) {
    this.contextProvider = contextProvider;
    this.asyncActivityForResultProvider = asyncActivityForResultProvider;
  }

  // Both providers are queried on every call, the Activity first.
  @Override
  public TwitterOAuthLogin get() {
    return provideTwitterOAuthLogin(contextProvider.get(), asyncActivityForResultProvider.get());
  }

  public static OAuthProviderModule_ProvideTwitterOAuthLoginFactory create(
      Provider<Activity> contextProvider,
      Provider<AsyncActivityForResult> asyncActivityForResultProvider) {
    return new OAuthProviderModule_ProvideTwitterOAuthLoginFactory(contextProvider, asyncActivityForResultProvider);
  }

  // Usable without a factory instance; checkNotNullFromProvides turns a null module result into an
  // exception rather than letting null pass through.
  public static TwitterOAuthLogin provideTwitterOAuthLogin(Activity context,
      AsyncActivityForResult asyncActivityForResult) {
    return Preconditions.checkNotNullFromProvides(OAuthProviderModule.INSTANCE.provideTwitterOAuthLogin(context, asyncActivityForResult));
  }
}
