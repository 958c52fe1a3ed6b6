/*
 * An allowed URL paired with its LocalDateTime of creation.
 */
package com.anchorfree.architecture.data

import java.time.LocalDateTime

interface WhiteListEntry {
    val url: String
    val creationTime: LocalDateTime
}
