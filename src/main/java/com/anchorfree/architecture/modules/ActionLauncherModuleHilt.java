/*
 * Dagger module that binds ActionLauncher to an AndroidActionLauncher made by its @Inject
 * constructor, not one built on BaseActivity.
 */
package com.anchorfree.architecture.modules;

import com.anchorfree.architecture.launchers.ActionLauncher;
import com.anchorfree.architecture.launchers.AndroidActionLauncher;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public class ActionLauncherModuleHilt {

	@Provides
	@NotNull
	public ActionLauncher actionLauncherHilt(@NotNull AndroidActionLauncher impl) {
		return impl;
	}
}
