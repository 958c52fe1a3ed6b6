/*
 * Supplies a NotificationManager binding by delegating to an instance method of
 * NotificationSystemServiceModule. That method receives a NotificationChannelFactory, a
 * NotificationManager and a SupportedNotificationsConfig. Unlike the other factories here, this
 * one holds the module object itself alongside its providers, because the method it calls is not
 * static. get resolves the three providers and passes them, with the module, to the static helper,
 * which null-checks the result.
 */
package com.anchorfree.notifications;

import android.app.NotificationManager;

import com.anchorfree.architecture.data.SupportedNotificationsConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationSystemServiceModule_ProvideNotificationManagerWithChannelsFactory implements Factory<NotificationManager> {
  /**
   * Stored directly rather than through a provider; the same module object serves every call to
   * get.
   */
  private final NotificationSystemServiceModule module;

  private final Provider<NotificationChannelFactory> notificationFactoryProvider;

  /**
   * This input NotificationManager and the returned one share a type. The binding that feeds this
   * provider must therefore differ from the one this factory supplies, or resolving it would need
   * itself.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SupportedNotificationsConfig> supportedNotificationsConfigProvider;

  public NotificationSystemServiceModule_ProvideNotificationManagerWithChannelsFactory(
      NotificationSystemServiceModule module,
      Provider<NotificationChannelFactory> notificationFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SupportedNotificationsConfig> supportedNotificationsConfigProvider) {
    this.module = module;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.supportedNotificationsConfigProvider = supportedNotificationsConfigProvider;
  }

  @Override
  public NotificationManager get() {
    // All three providers are resolved on every call, so each call invokes the module method
    // afresh.
    return provideNotificationManagerWithChannels(module, notificationFactoryProvider.get(), notificationManagerProvider.get(), supportedNotificationsConfigProvider.get());
  }

  public static NotificationSystemServiceModule_ProvideNotificationManagerWithChannelsFactory create(
      NotificationSystemServiceModule module,
      Provider<NotificationChannelFactory> notificationFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SupportedNotificationsConfig> supportedNotificationsConfigProvider) {
    return new NotificationSystemServiceModule_ProvideNotificationManagerWithChannelsFactory(module, notificationFactoryProvider, notificationManagerProvider, supportedNotificationsConfigProvider);
  }

  public static NotificationManager provideNotificationManagerWithChannels(
      NotificationSystemServiceModule instance,
      NotificationChannelFactory notificationFactory, NotificationManager notificationManager,
      SupportedNotificationsConfig supportedNotificationsConfig) {
    // The module method's result becomes the binding; a null return raises a NullPointerException
    // from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerWithChannels(notificationFactory, notificationManager, supportedNotificationsConfig));
  }
}
