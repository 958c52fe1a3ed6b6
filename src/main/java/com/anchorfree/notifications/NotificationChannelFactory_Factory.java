/*
 * Builds NotificationChannelFactory objects from Android Resources held in a provider. get
 * resolves the Resources and passes them to newInstance, which calls the constructor.
 */
package com.anchorfree.notifications;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationChannelFactory_Factory implements Factory<NotificationChannelFactory> {
  private final Provider<Resources> resourcesProvider;

  public NotificationChannelFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NotificationChannelFactory get() {
    // Resources are fetched from the provider on every call, and a new channel factory is created
    // each time.
    return newInstance(resourcesProvider.get());
  }

  public static NotificationChannelFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new NotificationChannelFactory_Factory(resourcesProvider);
  }

  public static NotificationChannelFactory newInstance(Resources resources) {
    return new NotificationChannelFactory(resources);
  }
}
