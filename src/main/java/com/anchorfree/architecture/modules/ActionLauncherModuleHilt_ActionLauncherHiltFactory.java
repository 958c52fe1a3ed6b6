/*
 * Dagger factory that supplies the ActionLauncher binding by passing an AndroidActionLauncher to
 * the module's actionLauncherHilt method. get fetches the implementation from its provider on each
 * call, and the static actionLauncherHilt helper both invokes the module and rejects a null
 * result.
 */
package com.anchorfree.architecture.modules;

import com.anchorfree.architecture.launchers.ActionLauncher;
import com.anchorfree.architecture.launchers.AndroidActionLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionLauncherModuleHilt_ActionLauncherHiltFactory implements Factory<ActionLauncher> {
  // The module instance whose provides method is called; the same object serves every get.
  private final ActionLauncherModuleHilt module;

  private final Provider<AndroidActionLauncher> implProvider;

  public ActionLauncherModuleHilt_ActionLauncherHiltFactory(ActionLauncherModuleHilt module,
      Provider<AndroidActionLauncher> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ActionLauncher get() {
    return actionLauncherHilt(module, implProvider.get());
  }

  public static ActionLauncherModuleHilt_ActionLauncherHiltFactory create(
      ActionLauncherModuleHilt module, Provider<AndroidActionLauncher> implProvider) {
    return new ActionLauncherModuleHilt_ActionLauncherHiltFactory(module, implProvider);
  }

  public static ActionLauncher actionLauncherHilt(ActionLauncherModuleHilt instance,
      AndroidActionLauncher impl) {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out a null
    // launcher.
    return Preconditions.checkNotNullFromProvides(instance.actionLauncherHilt(impl));
  }
}
