/*
 * A placed ad: its placement identifier and what triggered it.
 */
package com.anchorfree.architecture.ads

import com.anchorfree.architecture.data.AdConstants

interface Advertisement {
    val placementId: String
    val adTrigger: AdConstants.AdTrigger
}
