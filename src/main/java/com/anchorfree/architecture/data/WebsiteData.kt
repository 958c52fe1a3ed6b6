/*
 * Website entry: domain, Long block date, and a mutable blocking flag.
 */
package com.anchorfree.architecture.data

interface WebsiteData {
    val domain: String
    val blockedDate: Long
    var isBlockingEnabled: Boolean
}
