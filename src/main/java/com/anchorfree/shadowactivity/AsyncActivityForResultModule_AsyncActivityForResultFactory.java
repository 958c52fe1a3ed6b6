/*
 * Dagger factory that builds an AsyncActivityForResult for the current BaseActivity by delegating
 * to AsyncActivityForResultModule.asyncActivityForResult.
 */
package com.anchorfree.shadowactivity;

import com.anchorfree.architecture.BaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AsyncActivityForResultModule_AsyncActivityForResultFactory implements Factory<AsyncActivityForResult> {
  private final Provider<BaseActivity> activityProvider;

  public AsyncActivityForResultModule_AsyncActivityForResultFactory(
      Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AsyncActivityForResult get() {
    // Each call pulls an activity from the provider and calls the module method again; nothing is
    // cached here.
    return asyncActivityForResult(activityProvider.get());
  }

  public static AsyncActivityForResultModule_AsyncActivityForResultFactory create(
      Provider<BaseActivity> activityProvider) {
    return new AsyncActivityForResultModule_AsyncActivityForResultFactory(activityProvider);
  }

  public static AsyncActivityForResult asyncActivityForResult(BaseActivity activity) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null reach the graph.
    return Preconditions.checkNotNullFromProvides(AsyncActivityForResultModule.asyncActivityForResult(activity));
  }
}
