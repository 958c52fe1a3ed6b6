/*
 * Supplies a GoogleOAuthLogin to Dagger by resolving an Activity and an AsyncActivityForResult
 * from the two stored providers and passing them to OAuthProviderModule.INSTANCE. No result is
 * cached here, so each get() call resolves both providers afresh and invokes the module method
 * again.
 */
package com.anchorfree.vpnintouch.dependencies;

import android.app.Activity;

import com.anchorfree.firebaseauth.GoogleOAuthLogin;
import com.anchorfree.shadowactivity.AsyncActivityForResult;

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
public final class OAuthProviderModule_ProvideGoogleOAuthLoginFactory implements Factory<GoogleOAuthLogin> {
  private final Provider<Activity> contextProvider;

  private final Provider<AsyncActivityForResult> asyncActivityForResultProvider;

  public OAuthProviderModule_ProvideGoogleOAuthLoginFactory(
      Provider<Activity> contextProvider,
      Provider<AsyncActivityForResult> asyncActivityForResultProvider) {
    this.contextProvider = contextProvider;
    this.asyncActivityForResultProvider = asyncActivityForResultProvider;
  }

  // Resolves the Activity provider before the AsyncActivityForResult provider, because Java
  // evaluates arguments left to right.
  @Override
  public GoogleOAuthLogin get() {
    return provideGoogleOAuthLogin(contextProvider.get(), asyncActivityForResultProvider.get());
  }

  public static OAuthProviderModule_ProvideGoogleOAuthLoginFactory create(
      Provider<Activity> contextProvider,
      Provider<AsyncActivityForResult> asyncActivityForResultProvider) {
    return new OAuthProviderModule_ProvideGoogleOAuthLoginFactory(contextProvider, asyncActivityForResultProvider);
  }

  // Static, so callers holding ready instances can skip the providers; a null from the module
  // method makes checkNotNullFromProvides throw instead of returning null.
  public static GoogleOAuthLogin provideGoogleOAuthLogin(Activity context,
      AsyncActivityForResult asyncActivityForResult) {
    return Preconditions.checkNotNullFromProvides(OAuthProviderModule.INSTANCE.provideGoogleOAuthLogin(context, asyncActivityForResult));
  }
}
