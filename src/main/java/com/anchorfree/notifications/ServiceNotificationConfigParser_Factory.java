/*
 * Builds ServiceNotificationConfigParser objects from a DefaultNotificationParserConfig taken from
 * a provider. It takes the same input as DefaultNotificationConfigParser_Factory.
 */
package com.anchorfree.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceNotificationConfigParser_Factory implements Factory<ServiceNotificationConfigParser> {
  private final Provider<DefaultNotificationParserConfig> defaultConfigProvider;

  public ServiceNotificationConfigParser_Factory(
      Provider<DefaultNotificationParserConfig> defaultConfigProvider) {
    this.defaultConfigProvider = defaultConfigProvider;
  }

  @Override
  public ServiceNotificationConfigParser get() {
    // Resolves the config on each call and constructs a new parser every time.
    return newInstance(defaultConfigProvider.get());
  }

  public static ServiceNotificationConfigParser_Factory create(
      Provider<DefaultNotificationParserConfig> defaultConfigProvider) {
    return new ServiceNotificationConfigParser_Factory(defaultConfigProvider);
  }

  public static ServiceNotificationConfigParser newInstance(
      DefaultNotificationParserConfig defaultConfig) {
    return new ServiceNotificationConfigParser(defaultConfig);
  }
}
