/*
 * Dagger factory for the @AndroidCore-qualified NotificationManager, the plain system service read
 * from the Context that its provider returns on each get().
 */
package com.anchorfree.androidcore;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Delegates to the static SystemServiceModule.provideNotificationManager, the @AndroidCore NotificationManager.
 */
@QualifierMetadata("com.anchorfree.androidcore.AndroidCore")
@DaggerGenerated
public final class SystemServiceModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  /**
   * The Context provider is kept per factory, so create() returns a new factory on each call.
   */
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideNotificationManagerFactory create(Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManager provideNotificationManager(Context context) {
    // The module's cast fails first on a null service; this check guards the declared non-null
    // return.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideNotificationManager(context));
  }
}
