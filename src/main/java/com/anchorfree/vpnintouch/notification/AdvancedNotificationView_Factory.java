/*
 * Builds AdvancedNotificationView instances for Dagger by taking a Context, Resources and
 * NotificationManager from their providers on each get() call. The static create() wraps the three
 * providers into a factory. newInstance() lets a caller that already holds the three values build
 * the view without any providers.
 */
package com.anchorfree.vpnintouch.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvancedNotificationView_Factory implements Factory<AdvancedNotificationView> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NotificationManager> managerProvider;

  public AdvancedNotificationView_Factory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<NotificationManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AdvancedNotificationView get() {
    // Each call asks all three providers again, left to right, and then calls the constructor. A
    // new view is built on every get(), though the providers may hand back cached dependencies.
    return newInstance(contextProvider.get(), resourcesProvider.get(), managerProvider.get());
  }

  public static AdvancedNotificationView_Factory create(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<NotificationManager> managerProvider) {
    return new AdvancedNotificationView_Factory(contextProvider, resourcesProvider, managerProvider);
  }

  public static AdvancedNotificationView newInstance(Context context, Resources resources,
      NotificationManager manager) {
    return new AdvancedNotificationView(context, resources, manager);
  }
}
