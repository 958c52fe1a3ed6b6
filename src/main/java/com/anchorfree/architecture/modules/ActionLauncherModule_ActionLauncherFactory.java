/*
 * Dagger factory that supplies an ActionLauncher built by the module's actionLauncher method from
 * the current BaseActivity. Each get call asks the provider for the activity, then hands the
 * module and activity to the static helper, which null-checks the module's result.
 */
package com.anchorfree.architecture.modules;

import com.anchorfree.architecture.BaseActivity;
import com.anchorfree.architecture.launchers.ActionLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionLauncherModule_ActionLauncherFactory implements Factory<ActionLauncher> {
  private final ActionLauncherModule module;

  // Supplies the activity passed to the module as its context argument; it is read again on every
  // get.
  private final Provider<BaseActivity> contextProvider;

  public ActionLauncherModule_ActionLauncherFactory(ActionLauncherModule module,
      Provider<BaseActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActionLauncher get() {
    return actionLauncher(module, contextProvider.get());
  }

  public static ActionLauncherModule_ActionLauncherFactory create(ActionLauncherModule module,
      Provider<BaseActivity> contextProvider) {
    return new ActionLauncherModule_ActionLauncherFactory(module, contextProvider);
  }

  public static ActionLauncher actionLauncher(ActionLauncherModule instance, BaseActivity context) {
    // A null return from the module makes this throw at injection time rather than pass null on.
    return Preconditions.checkNotNullFromProvides(instance.actionLauncher(context));
  }
}
