/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * injects the fields of a HelpTipsView.
 */
package com.anchorfree.vpnintouch.screens.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpTipsView.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HelpTipsView_GeneratedInjector {
  void injectHelpTipsView(HelpTipsView helpTipsView);
}
