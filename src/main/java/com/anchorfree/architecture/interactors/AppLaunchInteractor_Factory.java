/*
 * Dagger factory that makes a new AppLaunchInteractor around an ActionLauncher taken from its
 * provider on each get call.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.launchers.ActionLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppLaunchInteractor_Factory implements Factory<AppLaunchInteractor> {
  private final Provider<ActionLauncher> actionLauncherProvider;

  public AppLaunchInteractor_Factory(Provider<ActionLauncher> actionLauncherProvider) {
    this.actionLauncherProvider = actionLauncherProvider;
  }

  @Override
  public AppLaunchInteractor get() {
    // The launcher is resolved at call time. A scoped launcher binding is shared across
    // interactors, while an unscoped one is created per interactor.
    return newInstance(actionLauncherProvider.get());
  }

  public static AppLaunchInteractor_Factory create(
      Provider<ActionLauncher> actionLauncherProvider) {
    return new AppLaunchInteractor_Factory(actionLauncherProvider);
  }

  public static AppLaunchInteractor newInstance(ActionLauncher actionLauncher) {
    return new AppLaunchInteractor(actionLauncher);
  }
}
