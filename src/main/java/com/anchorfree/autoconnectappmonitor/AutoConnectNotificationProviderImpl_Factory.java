/*
 * Builds AutoConnectNotificationProviderImpl from five dependencies, each held as a Provider.
 * get() resolves every provider at call time and forwards the values to newInstance, which calls
 * the constructor. create() wraps the constructor for callers that only have providers. Nothing is
 * cached here, so each get() yields a new object.
 */
package com.anchorfree.autoconnectappmonitor;

import com.anchorfree.architecture.enforcers.AppAccessPermissionChecker;
import com.anchorfree.architecture.notification.AppNotificationFactory;
import com.anchorfree.architecture.notification.TimeWallNotificationFactory;
import com.anchorfree.architecture.repositories.TimeWallRepository;
import com.anchorfree.architecture.repositories.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoConnectNotificationProviderImpl_Factory implements Factory<AutoConnectNotificationProviderImpl> {
  // Fields are declared in a different order from the constructor parameters, which take
  // notificationFactoryProvider first and timeWallNotificationFactoryProvider second. Assignment
  // is by name, so the mismatch has no effect, but new call sites must follow the parameter order.
  private final Provider<TimeWallNotificationFactory> timeWallNotificationFactoryProvider;

  private final Provider<AppNotificationFactory> notificationFactoryProvider;

  private final Provider<TimeWallRepository> timeWallRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<AppAccessPermissionChecker> appAccessPermissionCheckerProvider;

  public AutoConnectNotificationProviderImpl_Factory(
      Provider<AppNotificationFactory> notificationFactoryProvider,
      Provider<TimeWallNotificationFactory> timeWallNotificationFactoryProvider,
      Provider<TimeWallRepository> timeWallRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AppAccessPermissionChecker> appAccessPermissionCheckerProvider) {
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.timeWallNotificationFactoryProvider = timeWallNotificationFactoryProvider;
    this.timeWallRepositoryProvider = timeWallRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.appAccessPermissionCheckerProvider = appAccessPermissionCheckerProvider;
  }

  @Override
  public AutoConnectNotificationProviderImpl get() {
    // Argument order must mirror newInstance: app notification factory, time wall notification
    // factory, time wall repository, user account repository, permission checker. All five types
    // differ, so a swapped pair fails to compile rather than silently misrouting a dependency.
    return newInstance(notificationFactoryProvider.get(), timeWallNotificationFactoryProvider.get(), timeWallRepositoryProvider.get(), userAccountRepositoryProvider.get(), appAccessPermissionCheckerProvider.get());
  }

  public static AutoConnectNotificationProviderImpl_Factory create(
      Provider<AppNotificationFactory> notificationFactoryProvider,
      Provider<TimeWallNotificationFactory> timeWallNotificationFactoryProvider,
      Provider<TimeWallRepository> timeWallRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AppAccessPermissionChecker> appAccessPermissionCheckerProvider) {
    return new AutoConnectNotificationProviderImpl_Factory(notificationFactoryProvider, timeWallNotificationFactoryProvider, timeWallRepositoryProvider, userAccountRepositoryProvider, appAccessPermissionCheckerProvider);
  }

  // Direct construction path that skips providers, for when the dependencies are already resolved;
  // it passes them through unchanged.
  public static AutoConnectNotificationProviderImpl newInstance(
      AppNotificationFactory notificationFactory,
      TimeWallNotificationFactory timeWallNotificationFactory, TimeWallRepository timeWallRepository,
      UserAccountRepository userAccountRepository,
      AppAccessPermissionChecker appAccessPermissionChecker) {
    return new AutoConnectNotificationProviderImpl(notificationFactory, timeWallNotificationFactory, timeWallRepository, userAccountRepository, appAccessPermissionChecker);
  }
}
