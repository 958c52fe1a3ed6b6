/*
 * Dagger module that builds an AndroidActionLauncher on the BaseActivity from the graph, so
 * intents start from that activity.
 */
package com.anchorfree.architecture.modules;

import com.anchorfree.architecture.BaseActivity;
import com.anchorfree.architecture.launchers.ActionLauncher;
import com.anchorfree.architecture.launchers.AndroidActionLauncher;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public class ActionLauncherModule {

	@Provides
	@NotNull
	public ActionLauncher actionLauncher(@NotNull BaseActivity context) {
		// Unscoped, so each injection gets a new launcher.
		return new AndroidActionLauncher(context);
	}
}
