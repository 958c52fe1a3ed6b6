/*
 * Concrete WebsiteData for a blocked domain; a new entry defaults to blocking on, stamped with the
 * current epoch-millisecond time.
 */
package com.anchorfree.architecture.data

data class WebsiteDataInfo(
    override val domain: String,
    override val blockedDate: Long = System.currentTimeMillis(),
    override var isBlockingEnabled: Boolean = true
) : WebsiteData {
    /**
     * Copies the three properties of any WebsiteData into this data class.
     */
    constructor(websiteData: WebsiteData) : this(
        domain = websiteData.domain,
        blockedDate = websiteData.blockedDate,
        isBlockingEnabled = websiteData.isBlockingEnabled
    )
}
