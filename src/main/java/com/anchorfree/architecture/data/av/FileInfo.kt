/*
 * A file as a ScannableItem, giving its path, title, size and an optional icon Uri that defaults
 * to null.
 */
package com.anchorfree.architecture.data.av

import android.net.Uri

data class FileInfo(
    override val path: String,
    override val title: String,
    override val size: Long,
    override val iconUri: Uri? = null
) : ScannableItem
