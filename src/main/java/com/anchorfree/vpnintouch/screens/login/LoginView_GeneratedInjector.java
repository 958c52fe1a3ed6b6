/*
 * Declares a Hilt entry point installed in the FragmentComponent, whose one method lets that
 * component fill the injected members of a LoginView.
 */
package com.anchorfree.vpnintouch.screens.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoginView.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginView_GeneratedInjector {
  void injectLoginView(LoginView loginView);
}
