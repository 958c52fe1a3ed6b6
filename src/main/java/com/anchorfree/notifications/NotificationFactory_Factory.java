/*
 * Builds NotificationFactory objects from a Context and two config parsers, one default and one
 * for service notifications. create stores the three providers; get resolves all of them and
 * passes them to newInstance, which calls the constructor.
 */
package com.anchorfree.notifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationFactory_Factory implements Factory<NotificationFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Both parser providers supply types that take a DefaultNotificationParserConfig when they are
   * built through their own factories.
   */
  private final Provider<DefaultNotificationConfigParser> notificationParserProvider;

  private final Provider<ServiceNotificationConfigParser> serviceNotificationParserProvider;

  public NotificationFactory_Factory(Provider<Context> contextProvider,
      Provider<DefaultNotificationConfigParser> notificationParserProvider,
      Provider<ServiceNotificationConfigParser> serviceNotificationParserProvider) {
    this.contextProvider = contextProvider;
    this.notificationParserProvider = notificationParserProvider;
    this.serviceNotificationParserProvider = serviceNotificationParserProvider;
  }

  @Override
  public NotificationFactory get() {
    // All three providers are queried per call, and each call yields a new NotificationFactory.
    return newInstance(contextProvider.get(), notificationParserProvider.get(), serviceNotificationParserProvider.get());
  }

  public static NotificationFactory_Factory create(Provider<Context> contextProvider,
      Provider<DefaultNotificationConfigParser> notificationParserProvider,
      Provider<ServiceNotificationConfigParser> serviceNotificationParserProvider) {
    return new NotificationFactory_Factory(contextProvider, notificationParserProvider, serviceNotificationParserProvider);
  }

  public static NotificationFactory newInstance(Context context,
      DefaultNotificationConfigParser notificationParser,
      ServiceNotificationConfigParser serviceNotificationParser) {
    return new NotificationFactory(context, notificationParser, serviceNotificationParser);
  }
}
