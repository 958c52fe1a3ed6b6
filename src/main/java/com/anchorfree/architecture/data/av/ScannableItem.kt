/*
 * Item to scan: path, title, Long size and nullable icon Uri.
 */
package com.anchorfree.architecture.data.av

import android.net.Uri

interface ScannableItem {
    val path: String
    val title: String
    val size: Long
    val iconUri: Uri?
}
