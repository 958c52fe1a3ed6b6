/*
 * Dagger factory for SupportedNotificationsConfig: one stateless instance whose get() calls the
 * module's static provider and rejects a null result.
 */
package com.anchorfree.architecture.modules;

import com.anchorfree.architecture.data.SupportedNotificationsConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the static DefaultSupportedNotificationsConfigModule.provideSupportedNotificationsConfig.
 */
@DaggerGenerated
public final class DefaultSupportedNotificationsConfigModule_ProvideSupportedNotificationsConfigFactory implements Factory<SupportedNotificationsConfig> {
  @Override
  public SupportedNotificationsConfig get() {
    // Nothing is cached here, so each get() yields a new config.
    return provideSupportedNotificationsConfig();
  }

  public static DefaultSupportedNotificationsConfigModule_ProvideSupportedNotificationsConfigFactory create() {
    // Every caller gets the same factory, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static SupportedNotificationsConfig provideSupportedNotificationsConfig() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DefaultSupportedNotificationsConfigModule.provideSupportedNotificationsConfig());
  }

  /**
   * Holder-class idiom: the JVM initializes INSTANCE once, on first access, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final DefaultSupportedNotificationsConfigModule_ProvideSupportedNotificationsConfigFactory INSTANCE = new DefaultSupportedNotificationsConfigModule_ProvideSupportedNotificationsConfigFactory();
  }
}
