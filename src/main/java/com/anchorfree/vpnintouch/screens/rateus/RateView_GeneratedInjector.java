/*
 * Declares a Hilt entry point in the fragment component whose one method fills the injected fields
 * of a RateView.
 */
package com.anchorfree.vpnintouch.screens.rateus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = RateView.class
)
@GeneratedEntryPoint
public interface RateView_GeneratedInjector {
    void injectRateView(RateView rateView);
}
