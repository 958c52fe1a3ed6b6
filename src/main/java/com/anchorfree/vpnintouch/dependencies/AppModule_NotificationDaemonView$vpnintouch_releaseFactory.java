/*
 * Turns an AdvancedNotificationView into an AdvancedNotificationDaemonView through
 * AppModule.notificationDaemonView$vpnintouch_release. get resolves the view from its provider and
 * passes it to the static helper, which calls the module and rejects null. No scope is recorded
 * and nothing is cached, so each get may yield a new daemon view.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.advancednotificationdaemon.AdvancedNotificationDaemonView;
import com.anchorfree.vpnintouch.notification.AdvancedNotificationView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_NotificationDaemonView$vpnintouch_releaseFactory implements Factory<AdvancedNotificationDaemonView> {
  private final AppModule module;

  private final Provider<AdvancedNotificationView> viewProvider;

  public AppModule_NotificationDaemonView$vpnintouch_releaseFactory(AppModule module,
      Provider<AdvancedNotificationView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AdvancedNotificationDaemonView get() {
    // The view provider is queried on each call, so a provider that does not cache supplies a new
    // view every time.
    return notificationDaemonView$vpnintouch_release(module, viewProvider.get());
  }

  public static AppModule_NotificationDaemonView$vpnintouch_releaseFactory create(AppModule module,
      Provider<AdvancedNotificationView> viewProvider) {
    return new AppModule_NotificationDaemonView$vpnintouch_releaseFactory(module, viewProvider);
  }

  /**
   * Public and static so a view can be passed in directly without a Provider. The suffix in its
   * name matches the module method's name as it stands.
   */
  public static AdvancedNotificationDaemonView notificationDaemonView$vpnintouch_release(
      AppModule instance, AdvancedNotificationView view) {
    return Preconditions.checkNotNullFromProvides(instance.notificationDaemonView$vpnintouch_release(view));
  }
}
