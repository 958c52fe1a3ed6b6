/*
 * Builds the DefaultNotificationParserConfig by passing a Context from its provider to
 * AppModule.notificationParserConfig. The singleton scope is only recorded as metadata. The
 * factory holds the module and the provider but no result, so each get repeats the module call.
 */
package com.anchorfree.vpnintouch.dependencies;

import android.content.Context;

import com.anchorfree.notifications.DefaultNotificationParserConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_NotificationParserConfigFactory implements Factory<DefaultNotificationParserConfig> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_NotificationParserConfigFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultNotificationParserConfig get() {
    // The Context is resolved first and then passed to the helper.
    return notificationParserConfig(module, contextProvider.get());
  }

  public static AppModule_NotificationParserConfigFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_NotificationParserConfigFactory(module, contextProvider);
  }

  public static DefaultNotificationParserConfig notificationParserConfig(AppModule instance,
      Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.notificationParserConfig(context));
  }
}
