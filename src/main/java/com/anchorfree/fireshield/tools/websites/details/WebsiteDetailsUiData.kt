/*
 * Screen state mapped by the presenter from each stored website record.
 */
package com.anchorfree.fireshield.tools.websites.details

import com.anchorfree.architecture.flow.BaseUiData

data class WebsiteDetailsUiData(
    val lastBlockedDate: Long,
    val isBlockingOn: Boolean
) : BaseUiData
