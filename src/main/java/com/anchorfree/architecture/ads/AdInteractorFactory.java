/*
 * Declares the factory method that builds an AdInteractor from a layout id, placement and trigger.
 */
package com.anchorfree.architecture.ads;

import com.anchorfree.architecture.data.AdConstants;

import org.jetbrains.annotations.NotNull;

public interface AdInteractorFactory {

    @NotNull
    AdInteractor buildAdInteractor(int adsLayoutId, @NotNull String placement, @NotNull AdConstants.AdTrigger trigger);
}
