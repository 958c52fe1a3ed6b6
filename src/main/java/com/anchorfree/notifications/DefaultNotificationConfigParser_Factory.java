/*
 * Builds DefaultNotificationConfigParser objects from a DefaultNotificationParserConfig supplied
 * by a provider. The same config type is also the only input to
 * ServiceNotificationConfigParser_Factory.
 */
package com.anchorfree.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultNotificationConfigParser_Factory implements Factory<DefaultNotificationConfigParser> {
  private final Provider<DefaultNotificationParserConfig> defaultConfigProvider;

  public DefaultNotificationConfigParser_Factory(
      Provider<DefaultNotificationParserConfig> defaultConfigProvider) {
    this.defaultConfigProvider = defaultConfigProvider;
  }

  @Override
  public DefaultNotificationConfigParser get() {
    // Resolves the config each time and constructs a new parser, so parsers from separate calls
    // are distinct objects.
    return newInstance(defaultConfigProvider.get());
  }

  public static DefaultNotificationConfigParser_Factory create(
      Provider<DefaultNotificationParserConfig> defaultConfigProvider) {
    return new DefaultNotificationConfigParser_Factory(defaultConfigProvider);
  }

  public static DefaultNotificationConfigParser newInstance(
      DefaultNotificationParserConfig defaultConfig) {
    return new DefaultNotificationConfigParser(defaultConfig);
  }
}
