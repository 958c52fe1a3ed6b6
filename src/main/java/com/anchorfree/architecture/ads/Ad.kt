/*
 * Holds one ad placement's id and trigger, defaulting to the native-ad trigger.
 */
package com.anchorfree.architecture.ads

import com.anchorfree.architecture.data.AdConstants

data class Ad(
    override val placementId: String,
    override val adTrigger: AdConstants.AdTrigger = AdConstants.AdTrigger.NATIVE_AD,
) : Advertisement
