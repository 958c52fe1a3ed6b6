/*
 * Declares a Hilt entry point in the fragment component whose one method fills the injected fields
 * of a ProtocolsView instance.
 */
package com.anchorfree.vpnintouch.screens.settings.protocols;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ProtocolsView.class
)
@GeneratedEntryPoint
public interface ProtocolsView_GeneratedInjector {
    void injectProtocolsView(ProtocolsView protocolsView);
}
