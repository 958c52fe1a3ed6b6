/*
 * Builds an AsyncActivityForResult from an activity Context. The module is reached through
 * OAuthProviderModule.INSTANCE, so the factory holds no module field and needs only the Context
 * provider.
 */
package com.anchorfree.vpnintouch.dependencies;

import android.content.Context;

import com.anchorfree.shadowactivity.AsyncActivityForResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityContext qualifier means the Context injected here is the activity's, not the
 * application's. The binding therefore only resolves where an activity context exists.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class OAuthProviderModule_AsyncActivityForResultFactory implements Factory<AsyncActivityForResult> {
  /**
   * Yields the qualified activity Context. It is resolved anew on each get().
   */
  private final Provider<Context> activityProvider;

  public OAuthProviderModule_AsyncActivityForResultFactory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AsyncActivityForResult get() {
    // Unscoped, so each call produces whatever the module builds for the current activity Context.
    return asyncActivityForResult(activityProvider.get());
  }

  public static OAuthProviderModule_AsyncActivityForResultFactory create(
      Provider<Context> activityProvider) {
    return new OAuthProviderModule_AsyncActivityForResultFactory(activityProvider);
  }

  public static AsyncActivityForResult asyncActivityForResult(Context activity) {
    // OAuthProviderModule is reached through its single INSTANCE field, not through a passed-in
    // module. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(OAuthProviderModule.INSTANCE.asyncActivityForResult(activity));
  }
}
