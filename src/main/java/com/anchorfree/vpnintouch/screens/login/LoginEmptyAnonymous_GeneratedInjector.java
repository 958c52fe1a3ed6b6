/*
 * Declares a Hilt entry point installed in the FragmentComponent; its one method lets that
 * component fill the injected members of a LoginEmptyAnonymous.
 */
package com.anchorfree.vpnintouch.screens.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoginEmptyAnonymous.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginEmptyAnonymous_GeneratedInjector {
  void injectLoginEmptyAnonymous(LoginEmptyAnonymous loginEmptyAnonymous);
}
