/*
 * Dagger module giving a LayoutInflater from the BaseActivity, so views inflate with that activity
 * as their context.
 */
package com.anchorfree.architecture.modules;

import android.view.LayoutInflater;

import com.anchorfree.architecture.BaseActivity;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public class InflaterModule {

	@Provides
	@NotNull
	public LayoutInflater inflater(@NotNull BaseActivity context) {
		return LayoutInflater.from(context);
	}
}
