/*
 * Declares a Hilt entry point in the fragment component with one method that fills the injected
 * fields of a SettingsView.
 */
package com.anchorfree.vpnintouch.screens.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = SettingsView.class
)
@GeneratedEntryPoint
public interface SettingsView_GeneratedInjector {
    void injectSettingsView(SettingsView settingsView);
}
