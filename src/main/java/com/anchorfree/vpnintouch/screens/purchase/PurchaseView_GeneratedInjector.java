/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method fills the
 * injected fields of a PurchaseView instance.
 */
package com.anchorfree.vpnintouch.screens.purchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = PurchaseView.class
)
@GeneratedEntryPoint
public interface PurchaseView_GeneratedInjector {
    void injectPurchaseView(PurchaseView purchaseView);
}
