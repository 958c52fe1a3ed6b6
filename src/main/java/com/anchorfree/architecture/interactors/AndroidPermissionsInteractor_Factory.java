/*
 * Dagger factory that builds an AndroidPermissionsInteractor from a user account repository, an
 * Android permissions helper and app schedulers. Each get call resolves all three providers and
 * hands the values to newInstance, so a new interactor is made per call unless the component
 * scopes the binding. Create and newInstance are the static entry points generated components use.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.toolkit.permissions.AndroidPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AndroidPermissionsInteractor_Factory implements Factory<AndroidPermissionsInteractor> {
  /**
   * Kept as Providers so each dependency is resolved at get time, not when the factory is
   * constructed.
   */
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<AndroidPermissions> androidPermissionsProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public AndroidPermissionsInteractor_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AndroidPermissions> androidPermissionsProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.androidPermissionsProvider = androidPermissionsProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public AndroidPermissionsInteractor get() {
    // Providers are read in the constructor's parameter order: account repository, permissions,
    // then schedulers.
    return newInstance(userAccountRepositoryProvider.get(), androidPermissionsProvider.get(), appSchedulersProvider.get());
  }

  public static AndroidPermissionsInteractor_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AndroidPermissions> androidPermissionsProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new AndroidPermissionsInteractor_Factory(userAccountRepositoryProvider, androidPermissionsProvider, appSchedulersProvider);
  }

  public static AndroidPermissionsInteractor newInstance(
      UserAccountRepository userAccountRepository, AndroidPermissions androidPermissions,
      AppSchedulers appSchedulers) {
    // A plain constructor call with no null checks here. The three argument types differ, so any
    // reordering fails to compile.
    return new AndroidPermissionsInteractor(userAccountRepository, androidPermissions, appSchedulers);
  }
}
